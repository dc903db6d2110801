// Stand-in for FaceDetector of com.google.mlkit:face-detection (not served here): finds the faces in an
// image.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

public interface FaceDetector {
    Task<List<Face>> process(InputImage image);
}
