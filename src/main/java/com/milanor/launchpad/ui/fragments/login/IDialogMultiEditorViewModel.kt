package com.milanor.launchpad.ui.fragments.login

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent

/**
 * ViewModel for all dialogs containing text pickers.
 */
interface IDialogMultiEditorViewModel {

    //region Functions

    /**
     * Cancels the dialog.
     */
    fun cancel()

    /**
     * Validates and submits the dialog's field values.
     */
    fun submit()

    //endregion Functions

    //region Properties

    /**
     * When true, the dialog can be canceled.
     */
    val cancellable: Boolean

    /**
     * When an event emits, this dialog is to be dismissed and all changes discarded.
     */
    val dismissEvent: SingleLiveEvent<Void>

    /**
     * When true, this dialog is busy processing.
     */
    val progress: MutableLiveData<Boolean>

    /**
     * [StringRes] used as the hint in a password EditItem.
     */
    val passwordHint: Int

    /**
     * The first field's value.
     */
    val first: ObservableField<String>

    /**
     * The second field's value, confirming the first one.
     */
    val confirmField: ObservableField<String>

    /**
     * A value to set as the [first] EditText's error.
     */
    val firstFieldError: SingleLiveEvent<Int>

    /**
     * A value to set as the [confirmField] EditText's error.
     */
    val confirmFieldError: SingleLiveEvent<Int>

    /**
     * The string res id used as the hint of the confirmation field.
     */
    val confirmHint: Int

    //endregion Properties
}
