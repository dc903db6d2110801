// Stand-in for FirebaseVisionFaceDetector of com.google.firebase:firebase-ml-vision (not served here). Face
// detection needs the ML model, which this build doesn't have: every image gives a completed task with no
// faces.
package com.google.firebase.ml.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.util.Collections;
import java.util.List;

public class FirebaseVisionFaceDetector {
    public FirebaseVisionFaceDetector(FirebaseVisionFaceDetectorOptions options) {
    }

    public Task<List<FirebaseVisionFace>> detectInImage(FirebaseVisionImage image) {
        return Tasks.forResult(Collections.<FirebaseVisionFace>emptyList());
    }
}
