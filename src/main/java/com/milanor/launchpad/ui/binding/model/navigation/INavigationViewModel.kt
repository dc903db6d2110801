package com.milanor.launchpad.ui.binding.model.navigation

import androidx.compose.runtime.MutableState
import com.milanor.authentication.ui.model.base.IEventViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel

/**
 * Header fields are Compose state, so the navigation UI follows updates without extra callbacks.
 */
interface INavigationViewModel: INetworkViewModel<NavigationType>, IEventViewModel {
    val title: MutableState<*>
    val subtitle: MutableState<*>
    val avatar: MutableState<*>
    val name: MutableState<*>
    val badge: MutableState<*>
    val message: MutableState<*>
}
