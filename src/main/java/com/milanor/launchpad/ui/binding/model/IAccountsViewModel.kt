/*
 * Adds the list of account item models to the network view-model contract for the accounts screen.
 */
package com.milanor.launchpad.ui.binding.model

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.model.sso.SsoUserAuth

/**
 * Interface for the accounts UI.
 */
interface IAccountsViewModel: INetworkViewModel<SsoUserAuth> {
    /**
     * Mutable type, so holders can also set a new list.
     */
    fun getAccounts(): MutableLiveData<List<AccountItemViewModel>>
}
