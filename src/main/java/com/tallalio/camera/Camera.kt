/*
 * Process-wide entry point that picks one camera handler implementation and forwards each call to
 * it. initialize must run first, because every other method dereferences the handler with !! and
 * throws while it is still null.
 */
package com.tallalio.camera

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import com.tallalio.camera.base.CameraHandler
import com.tallalio.camera.base.PreviewCallback
import com.tallalio.camera.view.AutoFitTextureView

object Camera {

    private var handler: CameraHandler? = null

    fun initialize(context: Context) {
        // Later calls do nothing, even after release, since release never clears the handler.
        if (handler != null) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val context = context.applicationContext!!
            val cameraService = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            var api2Supported = false
            try {
                val cameraIds = cameraService.getCameraIdList()
                // Camera2 is used only if no camera reports a legacy or limited hardware level
                var allSupported = true
                // An empty id list leaves allSupported true, which selects the Camera2 handler.
                for (cameraId in cameraIds) {
                    val cc = cameraService.getCameraCharacteristics(cameraId)
                    allSupported = allSupported && cc[CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL] != CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY && cc[CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL] != CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED
                }
                api2Supported = allSupported
            } catch (e: CameraAccessException) {

            }

            // A CameraAccessException leaves api2Supported false, so the device falls back to the
            // same handler as pre-Lollipop devices.
            if (api2Supported) {
                handler = CameraHandlerThreadApi21()
            } else {
                handler = CameraHandlerThread()
            }

        } else {
            handler = CameraHandlerThread()
        }
    }

    fun setRotation(rotation: Int) {
        handler!!.setOrientation(rotation)
    }

    fun setPaused(paused: Boolean) {
        handler!!.setTorch(paused)
    }

    fun setPreviewCallback(callback: PreviewCallback) {
        handler!!.setPreviewCallback(callback)
    }

    fun startPreview(
        context: Context, textureView: AutoFitTextureView, rotation: Int,
        facing: CameraFacing
    ) {
        // Rotation and facing are passed through unchanged to the handler's open call.
        handler!!.open(context, textureView, rotation, facing)
    }


    fun release() {
        // Closes the handler but keeps the reference, so later calls still reach the same handler.
        handler!!.close()
    }


}
