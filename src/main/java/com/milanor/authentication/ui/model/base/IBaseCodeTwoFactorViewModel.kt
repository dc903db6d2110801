package com.milanor.authentication.ui.model.base

import androidx.databinding.ObservableField

/**
 * Code entry screen; codeLength and submitResult may be null.
 */
interface IBaseCodeTwoFactorViewModel<in I, out T> : IEventViewModel, IActionViewModel, INetworkViewModel<Nothing> {

    val code: ObservableField<String>

    val codeLength: Int?

    val submitResult: Int?
}
