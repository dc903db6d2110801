/*
 * Confirmation dialog for deleting a Message, always showing the same message text.
 */
package com.milanor.launchpad.ui.dialogs

import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.backpack.Message
import com.milanor.launchpad.ui.dialogs.base.BaseDeleteDialog

class DeleteMessageDialog : BaseDeleteDialog<Message>() {
    override val messageRes
        get() = R.string.delete_message_confirmation

    companion object
}
