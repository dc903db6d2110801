/*
 * Binds a CameraX preview and an image-analysis use case to a lifecycle, picking the front or back
 * lens from cameraFacing and the cameras the device has. onCreate checks the camera permission and
 * launches permissionLauncher if it is missing, while bindPreview does the binding. Analysis runs
 * on one background thread owned by the activity and shut down in onDestroy. Subclasses supply the
 * analyzer and may override handleError.
 */
package com.tallalio.camera.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.tallalio.camera.CameraFacing
import java.util.concurrent.Executors

abstract class ComposeCameraActivity(var cameraFacing: CameraFacing) : AppCompatActivity() {

    abstract val permissionLauncher: ActivityResultLauncher<String>
    /**
     * Set on each bindPreview call; null before the first call.
     */
    var previewView: PreviewView? = null

    /**
     * Created on first read rather than at construction.
     */
    val cameraProviderFuture = lazy { ProcessCameraProvider.getInstance(this) }

    private val analyzer: ImageAnalysis.Analyzer by lazy { createAnalyzer() }

    /**
     * A single thread, so analyzer calls never overlap.
     */
    private val analysisExecutor = Executors.newSingleThreadExecutor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val permission = ContextCompat.checkSelfPermission(
            this, Manifest.permission.CAMERA)
        if (permission == PackageManager.PERMISSION_GRANTED) {
            ProcessCameraProvider.getInstance(this).addListener({
            }, ContextCompat.getMainExecutor(this))
        } else {
            // permissionLauncher is read here, so a subclass must have it initialized before
            // super.onCreate reaches this line.
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    fun bindPreview(cameraProvider: ProcessCameraProvider, lifecycleOwner: LifecycleOwner,
        previewView: PreviewView) {
            this.previewView = previewView
            // previewView.display supplies the rotation, so the view must be attached to a window
            // when this runs.
            val preview = Preview.Builder()
                .setTargetRotation(previewView.display.rotation)
                .build()

            try {
                // Front camera is used when requested or when no back camera exists
                val cameraSelector : CameraSelector = CameraSelector.Builder()
                    .requireLensFacing(when {
                        // With both cameras and cameraFacing BACK, this branch fails and the back
                        // lens is chosen. With only a front camera, FRONT is chosen whatever
                        // cameraFacing says.
                        cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) &&
                            (cameraFacing == CameraFacing.FRONT ||
                                !cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)) ->
                            CameraSelector.LENS_FACING_FRONT

                        cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) ->
                            CameraSelector.LENS_FACING_BACK

                        else ->
                            throw IllegalStateException("Back and front camera are unavailable")
                    })
                    .build()
                val executor = analysisExecutor
                // Frames that arrive while the analyzer is busy are dropped in favor of the
                // newest.
                val imageAnalysis = ImageAnalysis.Builder()
                    .setTargetRotation(previewView.display.rotation)
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .setImageQueueDepth(1)
                    .build()
                // Each bind gets a fresh analyzer from createAnalyzer.
                imageAnalysis.setAnalyzer(executor, createAnalyzer())

                // Unbind use cases before rebinding
                cameraProvider.unbindAll()

                // Bind use cases to camera
                cameraProvider.bindToLifecycle(lifecycleOwner, cameraSelector,
                    preview, imageAnalysis)
            } catch (error: IllegalStateException) {
                // Also catches the no-camera throw above; the surface provider is still set
                // afterwards.
                handleError(error)
            }

            preview.setSurfaceProvider(previewView.surfaceProvider)
    }

    open fun handleError(error: Throwable) {}

    override fun onDestroy() {
        super.onDestroy()
        analysisExecutor.shutdown()
    }

    abstract fun createAnalyzer(): ImageAnalysis.Analyzer
}
