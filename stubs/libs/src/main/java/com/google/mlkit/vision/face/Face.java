// Stand-in for Face of com.google.mlkit:face-detection (not served here): a face found in an image; the
// stand-in detector finds none.
package com.google.mlkit.vision.face;

public class Face {
}
