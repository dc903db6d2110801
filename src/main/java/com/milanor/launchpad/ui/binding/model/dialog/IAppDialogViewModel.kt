/*
 * Contract for the app dialog. It binds name, url and icon input, supplies string resources for
 * the label and title, and adds dismiss and cancel on top of the network, action and accessibility
 * view model contracts.
 */
package com.milanor.launchpad.ui.binding.model.dialog

import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.accessibility.IBaseAccessibilityItemViewModel
import com.milanor.authentication.ui.model.base.IActionViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.ui.binding.model.base.Action

interface IAppDialogViewModel : INetworkViewModel<Action<AppDialogAction, Int?>>,
    IActionViewModel,
    IBaseAccessibilityItemViewModel {

    val name: ObservableField<String>
    val url: ObservableField<String>
    val iconLiveData: MutableLiveData<String?>
    /**
     * Both label and title are string resource ids, not text; the view resolves them.
     */
    @get:StringRes
    val label: Int
    fun dismiss()
    fun cancel()
    @get:StringRes
    val title: Int
}
