/*
 * Builds a CameraX PreviewView for a given Context that fills its parent, draws the preview from
 * the top-start corner and uses the TextureView-based compatible mode. It then posts a
 * PreviewBindRunnable, so the listener that binds the camera is registered from the view's message
 * queue.
 */
package app.camera.preview

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture

class PreviewViewFactory(private val backgroundColor: Int, private val cameraProviderFuture: ListenableFuture<*>, private val bindPreview: Function3<*, *, *, *>, private val lifecycleOwner: LifecycleOwner) : (Context) -> PreviewView {
    override fun invoke(p1: Context) = PreviewView(p1)
            .apply {
                setBackgroundColor(backgroundColor)

                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                scaleType = PreviewView.ScaleType.FILL_START
                implementationMode = PreviewView.ImplementationMode.COMPATIBLE
            }
            .apply {
                // View.post queues the runnable until the view is attached, so binding is set up
                // only for a view that is in the hierarchy.
                post(PreviewBindRunnable(cameraProviderFuture, p1, bindPreview, lifecycleOwner, this))
            }
}
