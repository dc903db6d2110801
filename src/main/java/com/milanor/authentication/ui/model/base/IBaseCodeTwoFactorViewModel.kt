package com.milanor.authentication.ui.model.base

import androidx.databinding.ObservableField

/**
 * Code entry screen; iconRes and textRes may be null.
 */
interface IBaseCodeTwoFactorViewModel<in I, out T> : IEventViewModel, IActionViewModel, INetworkViewModel<Nothing> {

    val code: ObservableField<String>

    val iconRes: Int?

    val textRes: Int?
}
