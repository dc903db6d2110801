/*
 * Holds four untyped arguments and a task id, and when run casts them to the types that id expects
 * and performs one action. Id 1 schedules an event through a DefaultScheduler with its transport
 * context and callback. Every other id waits for a camera provider and passes it, with a lifecycle
 * owner and preview view, to a supplied binding function.
 */
package androidx.camera.core.processing

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.common.util.concurrent.ListenableFuture
import kotlin.jvm.functions.Function3

/** Runs one of several captured actions, chosen by [taskId]. */
class FourArgTaskRunnable(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val taskId: Int
) : Runnable {
    override fun run() {
        // Any taskId other than 1 takes the camera-preview branch.
        when (taskId) {
            1 -> {
                // The casts accept null, but only the scheduler is forced non-null below; context,
                // event and callback reach schedule as given, possibly null.
                val scheduler = firstArg as DefaultScheduler?
                val context = secondArg as TransportContext?
                val callback = thirdArg as TransportScheduleCallback?
                val event = fourthArg as EventInternal?
                scheduler!!.schedule(context, event, callback)
            }

            else -> {
                // Generic type arguments are erased, so these casts check only the raw interface;
                // wrong parameter types surface later, at invoke.
                val cameraProviderFuture = firstArg as ListenableFuture<ProcessCameraProvider>
                val bindPreview = secondArg as Function3<ProcessCameraProvider, LifecycleOwner, PreviewView, Any>
                val lifecycleOwner = thirdArg as LifecycleOwner
                val previewView = fourthArg as PreviewView

                // get blocks the calling thread until the future completes and throws if it
                // failed; a null result fails the non-null assertion.
                val provider = cameraProviderFuture.get()!!

                // Whatever the binding function returns is discarded.
                bindPreview.invoke(provider, lifecycleOwner, previewView)
            }
        }
    }
}
