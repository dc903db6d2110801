package androidx.camera.video.internal.audio

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.view.animation.AnimationUtils

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.internal.BufferProvider
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.lifecycle.DispatchQueue
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.room.InvalidationTracker
import androidx.room.MultiInstanceInvalidationClient
import androidx.room.`MultiInstanceInvalidationClient$1`
import androidx.room.TransactionExecutor

import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.HistoryActionMenuBinding
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.cache.RemovalListener
import com.google.common.cache.RemovalListeners
import com.google.common.cache.RemovalNotification
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.debug.internal.DebugAppCheckProvider
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric
import com.tallalio.camera.activity.ComposeCameraActivity

import java.util.Arrays

/**
 * Runnable that carries two captured values and runs the action selected by [a].
 */
class a_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : Runnable {

    /**
     * This constructor fixes the selector at 2, so run() hands b to the callback's onError. The
     * callback goes in the c slot, so the parameter order is the reverse of the primary
     * constructor.
     */
    constructor(c: AudioSource.AudioSourceCallback?, b: Throwable?) : this(2, b, c)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // The selector decides how b and c are cast. If the pair does not match what the branch
        // expects, run() throws ClassCastException instead of acting.
        when (a) {
            0 -> {
                (c as AudioSource.AudioSourceCallback).a(0.0)
            }
            1 -> {
                val source = b as AudioSource
                val provider = c as BufferProvider<*>
                val ordinal = source.a.ordinal
                // Ordinals 0 and 1 may swap in the provider. Ordinal 2 throws an AssertionError.
                // Any other ordinal leaves the source untouched.
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal == 2) {
                        throw AssertionError("AudioSource is released")
                    }
                } else if (source.f !== provider) {
                    source.c(provider)
                }
            }
            2 -> (c as AudioSource.AudioSourceCallback).onError(b as Throwable)
            3 -> {
                val source = b as AudioSource
                val completer = c as CallbackToFutureAdapter.Completer<Any?>
                // Any Throwable raised in this block goes to completer.d and does not escape
                // run().
                try {
                    val ordinal = source.a.ordinal
                    if (ordinal == 0 || ordinal == 1) {
                        source.c(null)
                        throw NullPointerException()
                    }
                    completer.b(null)
                } catch (e: Throwable) {
                    completer.d(e)
                }
            }
            5 -> (b as ResourcesCompat.FontCallback).onFontRetrieved(c as Typeface)
            6 -> {
                (b as FragmentStrictMode.Policy).b.a()
            }
            7 -> {
                val fragmentName = b as String?
                val violation = c as Violation
                // The fragment name is logged with the violation first. The violation is then
                // rethrown so it propagates out of run().
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation)
                throw violation
            }
            8 -> {
                val queue = b as DispatchQueue
                val runnable = c as Runnable
                // If offer returns false, check throws IllegalStateException. In that case
                // queue.a() is not reached and the runnable is dropped.
                check(queue.d.offer(runnable)) { "cannot enqueue any more runnables" }
                queue.a()
            }
            9 -> ProfileInstallerInitializer.b(b as ProfileInstallerInitializer, c as Context)
            10 -> {
                val client = b as MultiInstanceInvalidationClient
                val tables = c as Array<String>
                val tracker = client.b
                // The table names are copied once, outside the lock, and every wrapper receives
                // that same copy.
                val copied = Arrays.copyOf(tables, tables.size)
                // Holding tracker.k's monitor keeps out code that synchronizes on the same map
                // while the entries are walked.
                synchronized(tracker.k) {
                    for (entry in tracker.k as Iterable<Map.Entry<*, *>>) {
                        val observer = entry.key as InvalidationTracker.Observer
                        val wrapper = entry.value as InvalidationTracker.ObserverWrapper
                        // The client's own observer is skipped so it is not notified of its own changes.
                        if (observer !is `MultiInstanceInvalidationClient$1`) {
                            wrapper.b(copied)
                        }
                    }
                }
            }
            11 -> {
                val command = b as Runnable
                val executor = c as TransactionExecutor
                try {
                    command.run()
                } finally {
                    executor.a()
                }
            }
            12 -> {
                val binding = b as HistoryActionMenuBinding
                val context = c as Context
                binding.history.startAnimation(AnimationUtils.loadAnimation(context, R.anim.pulse))
            }
            13 -> JobInfoSchedulerService.a(b as JobInfoSchedulerService, c as JobParameters)
            14 -> RemovalListeners.a(b as RemovalListener<*, *>, c as RemovalNotification<*, *>)
            15 -> DebugAppCheckProvider.d(b as FirebaseApp, c as TaskCompletionSource<*>)
            16 -> DefaultFirebaseAppCheck.a(b as DefaultFirebaseAppCheck, c as AppCheckToken)
            17 -> DefaultFirebaseAppCheck.g(b as DefaultFirebaseAppCheck, c as TaskCompletionSource<*>)
            18 -> DeviceCacheManager.a(b as DeviceCacheManager, c as Context)
            19 -> AppStartTrace.a(b as AppStartTrace, c as TraceMetric.Builder)
            else -> {
                val activity = b as ComposeCameraActivity
                val previewView = c as PreviewView
                // get() blocks the calling thread until the future completes. A failed future
                // surfaces as ExecutionException.
                val provider = (activity.cameraProviderFuture.value as ListenableFuture<*>).get() as ProcessCameraProvider
                provider.e()
                activity.bindPreview(provider, activity, previewView)
            }
        }
    }
}
