/*
 * Holds the arguments of one CameraPreview call so the composition can run that call again later
 * with a new Composer. The future and binding callback are stored untyped and cast back on each
 * invoke; these casts are unchecked, so their element types are not verified here.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package app.camera.preview

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import com.tallalio.camera.screen.CameraPreview

/**
 * Has the shape of a composable lambda, so an instance can be stored and invoked wherever one is
 * expected; all six values are fixed at construction.
 */
class CameraPreviewContent(private val modifier: Modifier, private val colorArgb: Int, private val cameraProviderFuture: ListenableFuture<*>, private val bindPreview: Function3<*, *, *, *>, private val changedFlags: Int, private val extraFlags: Int) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        // Same replay pattern: p2 is unused and bit 0 is set on changedFlags; colorArgb is passed
        // as given, so extraFlags is not needed.
        (@Composable { CameraPreview(modifier, colorArgb, cameraProviderFuture as ListenableFuture<ProcessCameraProvider>, bindPreview as (ProcessCameraProvider, LifecycleOwner, PreviewView) -> Unit) } as (Composer, Int) -> Unit)(p1, updateChangedFlags(changedFlags or 1))
    }
}
