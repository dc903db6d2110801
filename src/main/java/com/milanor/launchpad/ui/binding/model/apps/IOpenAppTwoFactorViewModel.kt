package com.milanor.launchpad.ui.binding.model.apps

import com.milanor.authentication.ui.model.base.IBaseCodeTwoFactorViewModel

/**
 * Fixes both type arguments of the base two-factor contract to String.
 */
interface IOpenAppTwoFactorViewModel : IBaseCodeTwoFactorViewModel<String, String>
