package com.milanor.launchpad.ui.binding.model.navigation

import androidx.compose.runtime.MutableState
import com.milanor.authentication.ui.model.base.IEventViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel

/**
 * Header fields are Compose state, so the navigation UI follows updates without extra callbacks.
 */
interface INavigationViewModel: INetworkViewModel<NavigationType>, IEventViewModel {
    val title: MutableState<String?>
    val subtitle: MutableState<Boolean>
    val avatar: MutableState<out List<IProfileItemViewModel>>
    val name: MutableState<String?>
    val badge: MutableState<String?>
    val message: MutableState<out List<INavigationItemViewModel>>
}
