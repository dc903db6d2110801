package com.milanor.launchpad.ui.binding.model

import com.milanor.launchpad.model.sso.SsoUserAuth

/**
 * Class for one account item in the UI.
 * @constructor
 * @param item account model item
 * @param onSelect event handler for the selection event
 */
class AccountItemViewModel(private val item:SsoUserAuth,private val onSelect: (SsoUserAuth) -> Unit):IAccountItemViewModel{

    override fun getAuthName(): String = item.authName

    /**
     * Selecting the item hands the wrapped account back to the handler given at construction.
     */
    override fun update() {
        onSelect(item)
    }
}
