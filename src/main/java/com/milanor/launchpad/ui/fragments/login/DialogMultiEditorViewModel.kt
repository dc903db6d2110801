package com.milanor.launchpad.ui.fragments.login

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.milanor.authentication.SingleLiveEvent
import com.milanor.launchpad.android.R

/**
 * Base for all one and two text input dialog pickers.
 */
abstract class DialogMultiEditorViewModel : ViewModel(), IDialogMultiEditorViewModel {

    //region IDialogMultiEditorViewModel

    override val first by lazy { ObservableField<String>() }

    override val confirmField by lazy { ObservableField<String>() }

    override val firstFieldError by lazy { SingleLiveEvent<Int>() }

    override val confirmFieldError by lazy { SingleLiveEvent<Int>() }

    override val dismissEvent by lazy { SingleLiveEvent<Void>() }

    /**
     * The first field is checked first, so at most one error is raised per call. Null and "" both
     * count as missing.
     */
    override fun submit() {
        if (!first.get().isNullOrEmpty())
            if (!confirmField.get().isNullOrEmpty())
                // Both values are known to be non-empty here, so submitValues never gets null or
                // "".
                submitValues(first.get().toString(), confirmField.get().toString())
            else
                confirmFieldError.value = R.string.field_mandatory
        else
            firstFieldError.value = R.string.field_mandatory
    }

    override fun cancel() {
        // A Void event carries no value. null is the only value it can hold, and setting it still
        // notifies observers.
        dismissEvent.value = null
    }

    //endregion IDialogMultiEditorViewModel

    //region Properties

    override val progress by lazy { MutableLiveData<Boolean>() }

    //endregion Properties

    //region Abstract

    /**
     * Called with the dialog's values once both fields are filled in.
     */
    internal abstract fun submitValues(firstValue: String, confirmValue: String)

    //endregion Abstract

}
