/*
 * Picks the icon drawable for a primary login method item from the method's login type; the rest
 * of the item's behaviour comes from BaseLoginItemViewModel.
 */
package com.milanor.authentication.ui.model

import com.milanor.authentication.network.model.LoginMethod
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.ui.model.base.BaseLoginItemViewModel
import com.milanor.launchpad.android.R

class PrimaryLoginItemViewModel(
    loginMethod: LoginMethod,
    itemClick: (LoginMethod) -> Unit
) : BaseLoginItemViewModel(loginMethod, itemClick) {

    override fun getIconRes(): Int =
        when (loginMethod.type) {
            // NORMAL gives -1 instead of a drawable id, and any type not listed here throws
            // UnsupportedOperationException.
            LoginType.NORMAL -> -1
            LoginType.ADFS -> R.drawable.ic_adfs
            LoginType.QR_CODE -> R.drawable.ic_qr_code
            LoginType.FACE -> R.drawable.ic_face
            LoginType.GOOGLE -> R.drawable.ic_google
            LoginType.MICROSOFT -> R.drawable.ic_microsoft
            else -> throw UnsupportedOperationException()
        }
}
