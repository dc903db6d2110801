/*
 * Closes the held image proxy when a Play services task completes, whether it succeeded, failed or
 * was cancelled, so the frame is released.
 */
package app.camera.capture

import androidx.camera.core.ImageProxy
import androidx.camera.core.SettableImageProxy
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class CloseImageProxyListener(imageProxy: SettableImageProxy) : OnCompleteListener<Any> {
    private val imageProxy: ImageProxy = imageProxy

    override fun onComplete(p0: Task<Any>) = imageProxy.close()
}
