/*
 * Declares nothing beyond the base login-code two-factor contract, for app-generated codes.
 */
package com.milanor.authentication.ui.model

import com.milanor.authentication.ui.model.base.IBaseLoginCodeTwoFactorViewModel

interface IAppTwoFactorViewModel : IBaseLoginCodeTwoFactorViewModel {
}
