/*
 * Wraps each SsoUserAuth of the given extension in an AccountItemViewModel once, at construction,
 * and publishes that list through getAccounts(). When an item's update() runs, its account goes to
 * onSelected and is posted on the navigation event that event exposes, for the screen to observe.
 */
package com.milanor.launchpad.ui.binding.model

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.ui.model.base.BaseViewModel
import com.milanor.launchpad.model.sso.SsoExtension
import com.milanor.launchpad.model.sso.SsoUserAuth

/**
 * Class for the accounts UI.
 * @constructor
 * @param ssoExtension sso extension object
 */
class AccountsViewModel(ssoExtension: SsoExtension):BaseViewModel(),IAccountsViewModel{
    private val accountsData by lazy { MutableLiveData<List<AccountItemViewModel>>() }
    private val loadingState by lazy { MutableLiveData<Boolean>() }
    private val errorEvent by lazy { SingleLiveEvent<Any>() }
    private val navigationEvent by lazy { SingleLiveEvent<Any>() }

    init {
        // postValue delivers the list on the main thread later, so observers added after
        // construction still receive it; an empty userAuth gives an empty list.
        accountsData.postValue(ssoExtension.userAuth.map { AccountItemViewModel(it,::onSelected)})
    }

    override fun getAccounts() = accountsData

    override val event: SingleLiveEvent<Any> get() = navigationEvent

    override val error: SingleLiveEvent<Any> get() = errorEvent

    override val loading: MutableLiveData<Boolean> get() = loadingState

    private fun onSelected(item: SsoUserAuth){
        // The selected account itself is the event payload.
        navigationEvent.postValue(item)
    }
}
