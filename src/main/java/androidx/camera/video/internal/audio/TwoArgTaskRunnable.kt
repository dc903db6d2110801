package androidx.camera.video.internal.audio

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.animation.AnimationUtils

import androidx.camera.video.internal.BufferProvider
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.strictmode.Violation

import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.HistoryActionMenuBinding
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalNotification
import com.tallalio.camera.activity.ComposeCameraActivity

/**
 * Runnable that carries two captured values and runs the action selected by [kind].
 */
class TwoArgTaskRunnable(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {

    /**
     * This constructor fixes the selector at 2, so run() hands first to the callback's onError. The
     * callback goes in the second slot, so the parameter order is the reverse of the primary
     * constructor.
     */
    constructor(second: AudioSource.AudioSourceCallback?, first: Throwable?) : this(2, first, second)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // The selector decides how first and second are cast. If the pair does not match what the branch
        // expects, run() throws ClassCastException instead of acting.
        when (kind) {
            0 -> {
                (second as AudioSource.AudioSourceCallback).onAmplitudeValue(0.0)
            }
            1 -> {
                val source = first as AudioSource
                val provider = second as BufferProvider<*>
                val ordinal = source.mState.ordinal
                // Ordinals 0 and 1 may swap in the provider. Ordinal 2 throws an AssertionError.
                // Any other ordinal leaves the source untouched.
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal == 2) {
                        throw AssertionError("AudioSource is released")
                    }
                } else if (source.mBufferProvider !== provider) {
                    source.setBufferProvider(provider as BufferProvider<out androidx.camera.video.internal.encoder.InputBuffer>)
                }
            }
            2 -> (second as AudioSource.AudioSourceCallback).onError(first as Throwable)
            5 -> (first as ResourcesCompat.FontCallback).onFontRetrieved(second as Typeface)
            7 -> {
                val fragmentName = first as String?
                val violation = second as Violation
                // The fragment name is logged with the violation first. The violation is then
                // rethrown so it propagates out of run().
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation)
                throw violation
            }
            12 -> {
                val binding = first as HistoryActionMenuBinding
                val context = second as Context
                binding.history.startAnimation(AnimationUtils.loadAnimation(context, R.anim.pulse))
            }
            13 -> (first as JobInfoSchedulerService).jobFinished(second as JobParameters, false)
            14 -> (first as RemovalListener<Any?, Any?>).onRemoval(second as RemovalNotification<Any?, Any?>)
            else -> {
                val activity = first as ComposeCameraActivity
                val previewView = second as PreviewView
                // get() blocks the calling thread until the future completes. A failed future
                // surfaces as ExecutionException.
                val provider = activity.cameraProviderFuture.value.get()
                provider.unbindAll()
                activity.bindPreview(provider, activity, previewView)
            }
        }
    }
}
