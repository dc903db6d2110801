/*
 * Composable that hands the camera provider future, the frame-analysis preview binder, the camera
 * facing and the view model unchanged to QRLoginScreen, with no state or layout of its own.
 */
package com.milanor.launchpad.ui.compose.login

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import com.milanor.launchpad.ui.binding.model.IQrLoginViewModel
import com.google.common.util.concurrent.ListenableFuture
import com.tallalio.camera.CameraFacing

@Composable
internal fun QrLoginContentLambda(
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    bindPreview: OnOverlayFrameAnalyze,
    cameraFacing: CameraFacing,
    viewModel: IQrLoginViewModel
) {
    QRLoginScreen(cameraProviderFuture, bindPreview, cameraFacing, viewModel)
}
