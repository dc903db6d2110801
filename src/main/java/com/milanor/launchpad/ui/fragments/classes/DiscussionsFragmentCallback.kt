/*
 * Routes events from the discussions screen to navigation and dialogs, and the constructor's kind
 * picks the branch. For kind 0 the value is an Action pair: its first element picks whether to
 * add, edit or delete a thread, and its second carries the thread to edit. For any other kind the
 * value is the Message to delete, which is handed to a confirmation dialog. Both thread-editing
 * paths read "class_id" from the fragment's arguments.
 */
package com.milanor.launchpad.ui.fragments.classes

import android.content.Intent
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.milanor.launchpad.activity.classes.EditThreadActivity
import com.milanor.launchpad.model.backpack.Message
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.classes.DiscussionsAction
import com.milanor.launchpad.ui.dialogs.DeleteMessageDialog
import com.milanor.launchpad.ui.dialogs.DeleteThreadDialog

// kind 0 handles discussion actions, any other kind asks to delete a message
class DiscussionsFragmentCallback(
        private val fragment: DiscussionsFragment,
        private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {

        when (kind) {
            0 -> {

                // Kind 0 requires an Action, and any other value throws ClassCastException here.
                val action = (value as Action<*, *>).first
                val bundle = value.second

                when (action as DiscussionsAction) {
                    DiscussionsAction.ADD -> {

                        val intent = Intent(fragment.context, EditThreadActivity::class.java)
                        // The !! throws NullPointerException if the fragment was created without a
                        // "class_id" argument.
                        intent.putExtra("class_id", fragment.arguments?.getString("class_id")!!)
                        fragment.startActivity(intent)
                    }
                    DiscussionsAction.EDIT -> {

                        val intent = Intent(fragment.context, EditThreadActivity::class.java)
                        intent.putExtra("class_id", fragment.arguments?.getString("class_id")!!)
                        // EDIT needs a non-null Parcelable thread in the pair's second slot, so
                        // the edit screen can open with it.
                        intent.putExtra("thread", bundle!! as Parcelable)
                        fragment.startActivity(intent)
                    }
                    DiscussionsAction.DELETE ->
                        DeleteThreadDialog().show(fragment.childFragmentManager, null)
                }
            }
            else -> {

                // A null value throws NullPointerException here instead of opening an empty
                // dialog.
                val message = (value as Message?)!!

                val dialog = DeleteMessageDialog()
                // The dialog finds the message under the "delete" key.
                dialog.arguments = bundleOf("delete" to message)
                dialog.show(fragment.childFragmentManager, null)
            }
        }
    }
}
