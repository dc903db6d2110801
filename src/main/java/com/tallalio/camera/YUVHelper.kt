package com.tallalio.camera

/**
 * Has no members; the YUV conversion is done in FaceDetector.
 */
public final class YUVHelper {

}
