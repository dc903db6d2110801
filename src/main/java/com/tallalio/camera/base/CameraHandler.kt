package com.tallalio.camera.base

import android.content.Context
import com.tallalio.camera.CameraFacing
import com.tallalio.camera.view.AutoFitTextureView

/**
 * Camera backend; frames go to the PreviewCallback set via setPreviewCallback.
 */
interface CameraHandler {
    fun open(context: Context, texture: AutoFitTextureView, rotation: Int, cameraFacing: CameraFacing)
    fun close()
    fun setPreviewCallback(callback: PreviewCallback)
    fun setOrientation(rotation: Int)
    fun setTorch(mode: Boolean)
    fun destroy()
}
