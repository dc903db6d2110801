/*
 * Builds the ADFS dialog ViewModel for a ViewModelProvider and hands it the IAdfsManager this
 * factory was given; a request for any other class throws.
 */
package com.milanor.launchpad.ui.fragments.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IAdfsManager

/**
 * Factory used to create the [AdfsDialogViewModel].
 *
 * @param adfsManager [IAdfsManager] passed to the created [AdfsDialogViewModel]
 */
internal class AdfsDialogViewModelFactory(
    private val adfsManager: IAdfsManager
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom also accepts supertypes such as ViewModel itself, so the unchecked
            // cast to T holds for those requests too.
            modelClass.isAssignableFrom(AdfsDialogViewModel::class.java) -> AdfsDialogViewModel(adfsManager) as T
            else -> {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
