/*
 * Embeds a CameraX PreviewView in Compose and binds it once the camera provider future completes.
 * The AndroidView factory creates the view with the given background. bindPreview then receives
 * the provider, the composition's lifecycle owner and the new view on the main thread.
 */
package com.tallalio.camera.screen

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

@Composable
fun CameraPreview(modifier: Modifier, backgroundColor: Int = Color.Gray.toArgb(),
    cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    bindPreview: (cameraProvider: ProcessCameraProvider, lifecycleOwner: LifecycleOwner,
        previewView: PreviewView) -> Unit) {

    val lifecycleOwner = LocalLifecycleOwner.current

    AndroidView(
        factory = { context ->
            PreviewView(context).apply {
                setBackgroundColor(backgroundColor)
                cameraProviderFuture.addListener({
                    // get() does not block here because the listener runs only after the future
                    // completes; a failed future makes get() throw.
                    bindPreview(cameraProviderFuture.get(), lifecycleOwner, this)
                }, ContextCompat.getMainExecutor(context))
            }
        },
        modifier = modifier
    )
}
