/*
 * Contract for a two-factor code prompt tied to one app, built on the shared code-entry view model
 * with String type arguments.
 */
package com.milanor.launchpad.ui.binding.model.apps

import com.milanor.authentication.ui.model.base.IBaseCodeTwoFactorViewModel

interface IOpenAppTwoFactorViewModel : IBaseCodeTwoFactorViewModel<String, String> {
    fun getTitle(): String
    fun getIcon(): String
    val info: String
    val buttonText: Int
    fun onConfirm()
    fun submitCode()
    fun shouldOfferPaste(): Boolean
    fun setPaused(paused: Boolean)
}
