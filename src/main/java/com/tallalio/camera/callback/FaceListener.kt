/*
 * Callback that receives a bitmap for each detected face.
 */
package com.tallalio.camera.callback

import android.graphics.Bitmap

interface FaceListener {
    fun onFaceDetected(faceBitmap: Bitmap)
}
