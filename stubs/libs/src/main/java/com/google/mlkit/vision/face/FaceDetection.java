// Stand-in for FaceDetection of com.google.mlkit:face-detection (not served here). Face detection needs the
// ML model, which this build doesn't have: the detectors it hands out complete every image with no faces.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public class FaceDetection {
    public static FaceDetector getClient() {
        return getClient(new FaceDetectorOptions.Builder().build());
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return image -> Tasks.forResult(Collections.<Face>emptyList());
    }
}
