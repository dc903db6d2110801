/*
 * Confirmation dialog whose item type is Int, with a fixed note message.
 */
package com.milanor.launchpad.ui.dialogs

import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.dialogs.base.BaseDeleteDialog

class DeleteNoteDialog : BaseDeleteDialog<Int>() {
    override val messageRes
        get() = R.string.delete_note_confirmation

    companion object
}
