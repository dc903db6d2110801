/*
 * Detects faces in camera preview frames and hands the listener a bitmap of a frame that contains
 * one. Frames arrive through onFrame and go to an ImageProcessor, which calls detect and
 * matchesBitmap back on this object from its own thread. After a face is reported, frames are
 * ignored until resume is called. stop ends the processor's thread.
 */
package com.tallalio.camera

import android.graphics.Bitmap
import com.google.android.gms.tasks.Task
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.face.FirebaseVisionFace
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetectorOptions
import com.tallalio.camera.base.PreviewCallback
import com.tallalio.camera.callback.FaceListener
import com.tallalio.camera.model.Frame

class SingleFaceDetector(
    private val listener: FaceListener
) : FirebaseVisionDetector<FirebaseVisionFace>, PreviewCallback {

    /**
     * FAST mode trades detection accuracy for speed on a live preview.
     */
    private val faceDetector: FirebaseVisionFaceDetector by lazy {
        FirebaseVision.getInstance().getVisionFaceDetector(
            FirebaseVisionFaceDetectorOptions.Builder()
                .setPerformanceMode(FirebaseVisionFaceDetectorOptions.FAST)
                .build()
        )
    }

    /**
     * Lazy, so the processor thread only starts on the first onFrame, stop or resume call.
     */
    private val processor by lazy { ImageProcessor(this) }

    override fun detect(image: FirebaseVisionImage): Task<List<FirebaseVisionFace>> = faceDetector.detectInImage(image)

    override fun matchesBitmap(result: List<FirebaseVisionFace>, image: Bitmap): Boolean {
        // Returning true makes the processor pause, so a face is reported once until resume.
        return if (result.isNotEmpty()) {
            listener.onFaceDetected(image)
            true
        } else {
            false
        }
    }

    override fun onFrame(frame: Frame) = processor.submitFrame(frame)

    fun stop() {
        processor.quit()
    }

    fun resume() = processor.resumeProcessing()
}
