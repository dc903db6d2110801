package com.milanor.launchpad.ui.binding.model

import com.milanor.authentication.ui.model.base.IItemViewModel
import com.milanor.launchpad.model.sso.SsoUserAuth

/**
 * Interface for an account item in the UI.
 */
interface IAccountItemViewModel: IItemViewModel<SsoUserAuth> {
    /**
     * Text shown for the account; AccountItemViewModel returns the account's authName.
     */
    fun getAuthName(): String
}
