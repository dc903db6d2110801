package com.milanor.launchpad.ui.compose.login

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner

/**
 * Binds the camera to the preview view once its provider is ready; the screens hand it to
 * CameraPreview.
 */
typealias OnOverlayFrameAnalyze = (cameraProvider: ProcessCameraProvider, lifecycleOwner: LifecycleOwner, previewView: PreviewView) -> Unit
