package com.milanor.launchpad.ui.compose.login

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import com.milanor.authentication.ui.event.base.Event
import com.google.common.util.concurrent.ListenableFuture

/**
 * Forwards all arguments unchanged to the stateless QRLoginScreen. cameraLabels is not read here;
 * it is the upgrade triple that QRLoginScreen shows as a dialog.
 */
@Composable
internal fun QrLoginScreenLambda(
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    bindPreview: OnOverlayFrameAnalyze,
    cameraLabels: Triple<*, *, String?>?,
    titleDescription: String,
    switchAnnouncement: String,
    onEvent: (Event) -> Unit
) {
    QRLoginScreen(
        cameraProviderFuture,
        bindPreview,
        cameraLabels,
        titleDescription,
        switchAnnouncement,
        onEvent
    )
}
