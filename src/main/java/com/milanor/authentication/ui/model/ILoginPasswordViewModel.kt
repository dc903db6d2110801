/*
 * Declares no members beyond the base password view model contract.
 */
package com.milanor.authentication.ui.model

import com.milanor.authentication.ui.model.base.IBasePasswordViewModel

interface ILoginPasswordViewModel : IBasePasswordViewModel {
}
