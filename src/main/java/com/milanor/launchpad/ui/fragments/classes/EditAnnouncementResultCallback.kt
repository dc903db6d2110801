/*
 * Reacts to results on the announcement editor. Kind 0 posts a task carrying a Boolean? result to
 * the classes editor view. Any other kind finishes the host activity.
 */
package com.milanor.launchpad.ui.fragments.classes

import androidx.camera.core.processing.ThreeArgTaskRunnable

// kind 0 updates the classes editor, any other kind closes the screen
class EditAnnouncementResultCallback(
    private val fragment: EditAnnouncementFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {

        when (kind) {
            0 -> {

                val result = value as Boolean?

                val classesEditor = fragment.binding.classesEditor
                // post() runs the task later on the view's UI thread, after the current frame
                // work.
                classesEditor.post(ThreeArgTaskRunnable(result, 7, fragment, classesEditor))
            }
            else -> {

                // The cast only checks that the value is null or Void, and the value is not used.
                value as Void?

                fragment.requireActivity().finish()
            }
        }
    }
}
