// Stand-in for FirebaseVisionImage of com.google.firebase:firebase-ml-vision (not served here): an image
// handed to a detector. The stand-in detector never looks at it, so nothing of the bitmap is kept.
package com.google.firebase.ml.vision.common;

import android.graphics.Bitmap;

public class FirebaseVisionImage {
    public static FirebaseVisionImage fromBitmap(Bitmap bitmap) {
        return new FirebaseVisionImage();
    }
}
