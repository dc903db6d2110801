package androidx.camera.core.processing

import android.view.Gravity
import android.widget.PopupWindow
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.audio.BufferedAudioStream
import com.milanor.launchpad.manager.InjectManager
import com.milanor.launchpad.model.sso.SsoTask
import com.milanor.launchpad.ui.fragments.classes.EditAnnouncementFragment
import com.milanor.launchpad.ui.view.refreshView
import com.google.android.material.textfield.TextInputEditText
import java.util.concurrent.Executor

/** Runs one of several captured actions, chosen by [taskId]. */
class ThreeArgTaskRunnable(
    @JvmField val target: Any?,
    @JvmField val taskId: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : Runnable {
    override fun run() {
        // Each taskId fixes the types expected in target, firstArg and secondArg. A mismatch fails
        // with ClassCastException at the first cast, and a non-null cast of null throws as well.
        // An id not matched below does nothing.
        when (taskId) {
            3 -> {
                val source = target as AudioSource
                val executor = firstArg as Executor?
                val callback = secondArg as AudioSource.AudioSourceCallback?

                // The callback can only be set while the source has not been started yet; the source
                // checks its state itself.
                source.setAudioSourceCallback(executor!!, callback!!)
            }

            4 -> {
                val stream = target as BufferedAudioStream

                stream.javaClass
                throw NullPointerException()
            }

            // The list is captured first but passed second, so startTasks receives the class name
            // before the task list.
            6 -> {
                val manager = target as InjectManager
                val ssoTasks = firstArg as List<SsoTask>
                val className = secondArg as String?

                manager.startTasks(className, ssoTasks)
            }

            7 -> {
                // Here target carries the show or dismiss flag, not an object to act on.
                val show = target as Boolean
                val fragment = firstArg as EditAnnouncementFragment
                val anchorView = secondArg as TextInputEditText

                // The popup held by the fragment must be a PopupWindow; it opens below the anchor
                // with zero offsets. The root view is refreshed whether the popup was shown or
                // dismissed.
                if (show) {
                    (fragment.classesPopup as PopupWindow).showAsDropDown(anchorView, 0, 0, Gravity.BOTTOM)
                } else {
                    (fragment.classesPopup as PopupWindow).dismiss()
                }

                fragment.binding.root.refreshView()
            }
        }
    }
}
