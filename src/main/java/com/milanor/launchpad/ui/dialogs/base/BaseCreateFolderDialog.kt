/*
 * Fixes the action button label of folder-creating editor dialogs to the create string, and marks
 * it final.
 */
package com.milanor.launchpad.ui.dialogs.base

import androidx.annotation.StringRes
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.base.EditTextDialogViewModel

abstract class BaseCreateFolderDialog<T : EditTextDialogViewModel> : EditTextDialog<T>() {

    @get:StringRes
    final override val actionLabelRes: Int
        get() = R.string.create
    
}
