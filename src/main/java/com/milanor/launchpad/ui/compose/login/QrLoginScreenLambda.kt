package com.milanor.launchpad.ui.compose.login

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import com.milanor.authentication.ui.event.base.Event
import com.google.common.util.concurrent.ListenableFuture

/**
 * Forwards all arguments unchanged to QRLoginContent. The three Ints in cameraLabels are not read
 * here, so their meaning is set by QRLoginContent.
 */
@Composable
internal fun QrLoginScreenLambda(
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    bindPreview: (ListenableFuture<ProcessCameraProvider>, PreviewView, LifecycleOwner) -> Unit,
    cameraLabels: Triple<Int, Int, Int>,
    titleDescription: String,
    switchAnnouncement: String,
    onEvent: (Event) -> Unit
) {
    QRLoginContent(
        cameraProviderFuture,
        bindPreview,
        cameraLabels,
        titleDescription,
        switchAnnouncement,
        onEvent
    )
}
