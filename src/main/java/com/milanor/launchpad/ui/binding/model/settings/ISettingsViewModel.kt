/*
 * Settings screen contract whose event payload is an Action pairing a SettingType with an optional
 * value. It exposes the item list and a progress flag apart from loading.
 */
package com.milanor.launchpad.ui.binding.model.settings

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.IEventViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.ui.binding.model.base.Action

interface ISettingsViewModel : IEventViewModel, INetworkViewModel<Action<SettingType, Any?>> {

    val settings: MutableLiveData<List<ISettingItemViewModel>>

    val progressLiveData: MutableLiveData<Boolean>
}
