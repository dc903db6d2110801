/*
 * Authenticator-app step of two-factor login, reusing the login-code two-factor base with the
 * given manager and adding only the instruction text and lock icon.
 */
package com.milanor.authentication.ui.model

import com.milanor.authentication.manager.base.ITwoFactorManager
import com.milanor.authentication.ui.model.base.BaseLoginCodeTwoFactorViewModel
import com.milanor.launchpad.android.R

class AppTwoFactorViewModel(twoFactorManager: ITwoFactorManager) :
    BaseLoginCodeTwoFactorViewModel(twoFactorManager), IAppTwoFactorViewModel {

    /**
     * Text to display
     */
    override val textRes: Int? = R.string.multi_factor_authenticator_instructions

    /**
     * Image to display
     */
    override val iconRes: Int? = R.drawable.ic_lock_code
}
