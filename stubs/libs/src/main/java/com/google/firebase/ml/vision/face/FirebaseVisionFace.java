// Stand-in for FirebaseVisionFace of com.google.firebase:firebase-ml-vision (not served here): a face found
// in an image; the stand-in detector finds none.
package com.google.firebase.ml.vision.face;

public class FirebaseVisionFace {
}
