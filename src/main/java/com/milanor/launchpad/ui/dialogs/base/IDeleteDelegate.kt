package com.milanor.launchpad.ui.dialogs.base

/**
 * This interface lets the calling object handle a deletion confirmed in a delete dialog. The dialog
 * looks up its IDeleteDelegate during the onAttach cycle of the Fragment.
 */
interface IDeleteDelegate<T> {

    /**
     * The value arrives as Any, not T, and is the dialog's "delete" argument.
     */
    fun onDelete(value: Any)

}
