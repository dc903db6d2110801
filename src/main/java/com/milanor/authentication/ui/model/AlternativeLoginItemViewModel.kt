/*
 * Supplies the icon for an alternative login method, passing the method and its click handler on
 * to the shared login item base class.
 */
package com.milanor.authentication.ui.model

import com.milanor.authentication.network.model.LoginMethod
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.ui.model.base.BaseLoginItemViewModel
import com.milanor.launchpad.android.R

class AlternativeLoginItemViewModel(
    loginMethod: LoginMethod,
    handler: (LoginMethod) -> Unit
) : BaseLoginItemViewModel(loginMethod, handler) {

    /**
     * Icon resource for the login method's type
     */
    override fun getIconRes(): Int =
        when (loginMethod.type) {
            // Only these four types have an icon; any other type throws
            // UnsupportedOperationException when the icon is requested, not when the item is
            // built.
            LoginType.GOOGLE -> R.drawable.ic_google
            LoginType.MICROSOFT -> R.drawable.ic_microsoft
            LoginType.FACE -> R.drawable.ic_face_large
            LoginType.QR_CODE -> R.drawable.ic_qr_code_large
            else -> throw UnsupportedOperationException()
        }
}
