/*
 * Watches camera frames for faces and, on the first frame where ML Kit finds any, stops analysis
 * and sends the listener an upright JPEG-decoded Bitmap of that whole frame. The detector client
 * is created lazily with default options on the first processed frame. The companion turns the
 * frame's planes into a YuvImage, compresses it to JPEG, decodes it and rotates it. The face list
 * itself is not passed on.
 */
package com.tallalio.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image

import com.milanor.launchpad.ui.binding.model.FaceLoginViewModel
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.tallalio.camera.callback.FaceListener

import java.io.ByteArrayOutputStream

public class FaceDetector(listener: FaceLoginViewModel) : Detector<List<Face>>() {
    val listener: FaceListener = listener

    /**
     * Lazy, so the ML Kit client is created only when the first enabled frame arrives.
     */
    val detector: Lazy<com.google.mlkit.vision.face.FaceDetector> = lazy { FaceDetection.getClient() }

    override fun processImage(image: InputImage): Task<List<Face>> {
        return detector.value.process(image)
            .addOnSuccessListener { faces ->
                if (faces.isNotEmpty()) {
                    // mediaImage is set because Detector.analyze builds every InputImage from a
                    // media Image; if it is null, no faces are reported and analysis stays on.
                    val mediaImage = image.mediaImage
                    if (mediaImage != null) {
                        // Disabled before the slow conversion, so frames that arrive meanwhile are
                        // closed unprocessed.
                        enabled = false
                        // This conversion runs inside the success listener, which Tasks call on
                        // the main thread when no executor is given.
                        listener.onFaceDetected(convertYuvToBitmap(toYuvImage(mediaImage), image.rotationDegrees))
                    }
                }
            }
    }

    companion object {
        @JvmStatic
        fun convertYuvToBitmap(image: YuvImage, rotation: Int): Bitmap {
            val os = ByteArrayOutputStream()
            // The crop Rect covers the full frame, and JPEG quality is 50 on the 0 to 100 scale.
            image.compressToJpeg(Rect(0, 0, image.width, image.height), 50, os)
            val bytes: ByteArray = os.toByteArray()
            val bitmap: Bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            val matrix = Matrix()
            // The frame's rotationDegrees turns the image upright: with 90, a 640x480 decoded
            // bitmap becomes 480x640.
            matrix.postRotate(rotation.toFloat())
            // The final true enables filtering when the matrix transforms the pixels.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        }

        // Packs the Y, V and U planes into NV21 order.
        private fun toYuvImage(mediaImage: Image): YuvImage {
            // Planes 0, 1 and 2 are Y, U and V in the YUV_420_888 layout camera frames use.
            val yBuffer = mediaImage.planes[0].buffer
            val uBuffer = mediaImage.planes[1].buffer
            val vBuffer = mediaImage.planes[2].buffer
            val ySize = yBuffer.remaining()
            val uSize = uBuffer.remaining()
            val vSize = vBuffer.remaining()
            val nv21 = ByteArray(ySize + uSize + vSize)
            yBuffer.get(nv21, 0, ySize)
            // V is copied before U because NV21 stores chroma V first.
            vBuffer.get(nv21, ySize, vSize)
            uBuffer.get(nv21, ySize + vSize, uSize)
            return YuvImage(nv21, ImageFormat.NV21, mediaImage.width, mediaImage.height, null)
        }
    }
}
