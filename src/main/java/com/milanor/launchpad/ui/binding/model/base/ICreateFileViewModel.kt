/*
 * Adds bindable title and content text fields to a network view model that is typed by T.
 */
package com.milanor.launchpad.ui.binding.model.base

import androidx.databinding.ObservableField

import com.milanor.authentication.ui.model.base.INetworkViewModel

interface ICreateFileViewModel<T> : INetworkViewModel<T> {

    val title: ObservableField<String>

    val content: ObservableField<String>

}
