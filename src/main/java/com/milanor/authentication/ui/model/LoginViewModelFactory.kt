/*
 * Builds LoginViewModel instances for ViewModelProvider from the coordinator, preference and
 * upgrade manager it was given, plus its fixed versionName.
 */
package com.milanor.authentication.ui.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.ILoginCoordinator
import com.milanor.authentication.manager.IUpgradeManager
import com.milanor.authentication.repository.IPreference

class LoginViewModelFactory constructor(
    private val coordinator: ILoginCoordinator,
    private val preference: IPreference,
    private val upgradeManager: IUpgradeManager
) : ViewModelProvider.Factory {

    private val versionName: String = "1111"

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, so a request for ViewModel::class.java still
        // yields a LoginViewModel, while unrelated classes throw.
        if (!modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        return LoginViewModel(coordinator, preference, upgradeManager, versionName) as T
    }
}
