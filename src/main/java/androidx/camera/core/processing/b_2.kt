package androidx.camera.core.processing

import android.content.Context
import android.view.Gravity
import android.widget.PopupWindow
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.audio.BufferedAudioStream
import androidx.room.QueryInterceptorDatabase
import com.milanor.launchpad.manager.InjectManager
import com.milanor.launchpad.ui.fragments.classes.EditAnnouncementFragment
import com.milanor.launchpad.ui.view.refreshView
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import java.util.concurrent.Callable
import java.util.concurrent.Executor

/** Runs one of several captured actions, chosen by [taskId]. */
class b_2(
    @JvmField val target: Any?,
    @JvmField val taskId: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : Runnable {
    override fun run() {
        // Each taskId fixes the types expected in target, firstArg and secondArg. A mismatch fails
        // with ClassCastException at the first cast, and a non-null cast of null throws as well.
        // Every id not matched below, including negative ones, reaches the remote-config branch.
        when (taskId) {
            0 -> {
                val processor = target as DefaultSurfaceProcessor
                val onSuccess = firstArg as Runnable
                val onFailure = secondArg as Runnable

                // processor.j alone picks the runnable; exactly one of the two runs.
                if (processor.j) {
                    onSuccess.run()
                } else {
                    onFailure.run()
                }
            }

            2 -> {
                val processor = target as SurfaceProcessorNode
                val edge = firstArg as SurfaceEdge?
                val entry = secondArg as Map.Entry<*, *>?

                processor.a(edge, entry)
            }

            3 -> {
                val source = target as AudioSource
                val executor = firstArg as Executor?
                val callback = secondArg as AudioSource.AudioSourceCallback?

                // The callback can only be set while the source has not been started yet.
                when (source.a.ordinal) {
                    // Branches key on the enum constant's declaration position, so reordering that
                    // enum changes which states may register. Position 0 stores executor and
                    // callback together, so both always change in the same call.
                    0 -> {
                        source.d = executor
                        source.e = callback
                    }

                    // Positions 1 and 2 raise an AssertionError, which is an Error and escapes
                    // handlers that catch only Exception; any later position leaves the source
                    // unchanged.
                    1, 2 -> {
                        throw AssertionError(
                            "The audio recording callback must be registered before the audio source is started."
                        )
                    }

                    else -> {}
                }
            }

            4 -> {
                val stream = target as BufferedAudioStream

                val exception = NullPointerException()
                stream.javaClass
                throw exception
            }

            5 -> {
                val db = target as QueryInterceptorDatabase
                val sql = firstArg as String
                val inputArguments = secondArg as List<Any>

                db.c.a()
            }

            // The list is captured first but passed second, so startTasks receives the class name
            // before the task list.
            6 -> {
                val manager = target as InjectManager
                val ssoTasks = firstArg as List<Any>
                val className = secondArg as String?

                manager.startTasks(className, ssoTasks)
            }

            7 -> {
                // Here target carries the show or dismiss flag, not an object to act on.
                val stepDown = target as Boolean
                val fragment = firstArg as EditAnnouncementFragment
                val anchorView = secondArg as TextInputEditText

                // The popup held by the fragment must be a PopupWindow; it opens below the anchor
                // with zero offsets. The root view is refreshed whether the popup was shown or
                // dismissed.
                if (stepDown) {
                    (fragment.secondaryViewModel.value as PopupWindow).showAsDropDown(anchorView, 0, 0, Gravity.BOTTOM)
                } else {
                    (fragment.secondaryViewModel.value as PopupWindow).dismiss()
                }

                fragment.binding.root.refreshView()
            }

            8 -> {
                val callable = target as Callable<Any>?
                val executor = firstArg as Executor?
                val source = secondArg as TaskCompletionSource<Any>?

                Utils.e(callable, executor, source)
            }

            9 -> {
                val manager = target as SessionManager?
                val context = firstArg as Context?
                val session = secondArg as PerfSession?
                SessionManager.a(manager, context, session)
            }

            10 -> {
                val transportManager = target as TransportManager?
                val metric = firstArg as GaugeMetric?
                val state = secondArg as ApplicationProcessState?

                TransportManager.f(transportManager, metric, state)
            }

            11 -> {
                val transportManager = target as TransportManager?
                val metric = firstArg as TraceMetric?
                val state = secondArg as ApplicationProcessState?

                TransportManager.c(transportManager, metric, state)
            }

            12 -> {
                val transportManager = target as TransportManager?
                val metric = firstArg as NetworkRequestMetric?
                val state = secondArg as ApplicationProcessState?

                TransportManager.d(transportManager, metric, state)
            }

            else -> {
                val listener = target as BiConsumer<String, ConfigContainer>?
                val parameter = firstArg as String?
                val configValue = secondArg as ConfigContainer?

                ConfigGetParameterHandler.a(listener, parameter, configValue)
            }
        }
    }
}
