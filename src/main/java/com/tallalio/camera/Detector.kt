/*
 * CameraX analyzer base that wraps each frame as an ML Kit InputImage with its rotation and passes
 * it to the subclass's processImage. Frames are closed at once while disabled or when they carry
 * no image.
 */
package com.tallalio.camera

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage

public abstract class Detector<T> : ImageAnalysis.Analyzer {
    var enabled: Boolean = true

    final override fun analyze(proxy: ImageProxy) {
        if (this.enabled) {
            val mediaImage = proxy.image
            if (mediaImage != null) {
                val image: InputImage = InputImage.fromMediaImage(mediaImage, proxy.imageInfo.rotationDegrees)
                // Closing on completion, whether the task succeeds or fails, keeps the frame's
                // image valid for the whole of processing.
                this.processImage(image).addOnCompleteListener { proxy.close() }
            } else {
                proxy.close()
            }
        } else {
            proxy.close()
        }
    }

    abstract fun processImage(image: InputImage): Task<T>
}
