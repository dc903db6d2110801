/*
 * A keyboard-aware view model contract that adds bindable filter text for searching.
 */
package com.milanor.launchpad.ui.binding.model.base

import androidx.databinding.ObservableField

import com.milanor.authentication.ui.model.base.IKeyboardViewModel

interface ISearchViewModel : IKeyboardViewModel {

    val filter: ObservableField<String>
}
