package com.milanor.launchpad.ui.fragments.login

import androidx.lifecycle.MutableLiveData

/**
 * ViewModel of the ADFS password dialog.
 */
interface IAdfsDialogViewModel : IDialogMultiEditorViewModel {

    //region Properties

    /**
     * When true, the submit button is enabled.
     */
    val submitEnabled: MutableLiveData<Boolean>

    //endregion Properties
}
