/*
 * SMS variant of the login-code two-factor screen: it gives the shared base view model its
 * instruction text and icon, and asks the manager to send the phone code again on each
 * ResendSmsEvent.
 */
package com.milanor.authentication.ui.model

import android.annotation.SuppressLint
import com.milanor.authentication.manager.base.IPhoneTwoFactorManager
import com.milanor.authentication.ui.event.ResendSmsEvent
import com.milanor.authentication.ui.model.base.BaseLoginCodeTwoFactorViewModel
import com.milanor.launchpad.android.R

@SuppressLint("CheckResult")
class PhoneTwoFactorViewModel(
    val phoneTwoFactorManager: IPhoneTwoFactorManager,
) : BaseLoginCodeTwoFactorViewModel(phoneTwoFactorManager), IPhoneTwoFactorViewModel {

    init {
        subscribeEvent<ResendSmsEvent> {
            showProgress()
            // Progress is hidden on both the success and error paths, so the spinner does not stay
            // on after a resend.
            phoneTwoFactorManager.sendPhoneCode()
                .subscribe(::hideProgress) { hideProgress() }
        }
    }

    override val textRes: Int
        get() = R.string.multi_factor_sms_instructions

    override val iconRes: Int
        get() = R.drawable.ic_mail
}
