/*
 * When run, registers a FourArgTaskRunnable holding the camera provider future, bindPreview, the
 * lifecycle owner and the preview view on that future, to run on the context's main thread.
 */
package app.camera.preview

import android.content.Context
import androidx.camera.core.processing.FourArgTaskRunnable
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

class PreviewBindRunnable(private val cameraProviderFuture: ListenableFuture<*>, private val context: Context, private val bindPreview: Function3<*, *, *, *>, private val lifecycleOwner: LifecycleOwner, private val previewView: PreviewView) : Runnable {
    override fun run() {
        // Guava's addListener runs the task at once if the future is already done, and otherwise
        // when it completes.
        cameraProviderFuture.addListener(
            FourArgTaskRunnable(cameraProviderFuture, bindPreview, lifecycleOwner, previewView, 2),
            ContextCompat.getMainExecutor(context)
        )
    }
}
