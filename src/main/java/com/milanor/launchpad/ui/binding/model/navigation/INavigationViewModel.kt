package com.milanor.launchpad.ui.binding.model.navigation

import androidx.compose.runtime.MutableState
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.IEventViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel

/**
 * Header fields are Compose state, so the navigation UI follows updates without extra callbacks.
 */
interface INavigationViewModel: INetworkViewModel<NavigationType>, IEventViewModel {
    val image: MutableState<String?>
    val drawerOpen: MutableState<Boolean>
    val profiles: MutableState<out List<IProfileItemViewModel>>
    val name: MutableState<String?>
    val role: MutableState<String?>
    val menus: MutableState<out List<INavigationItemViewModel>>
    /**
     * Profile list open (up arrow) or closed (down arrow), and the selected menu item, for the
     * navigation layouts; onClick on the header toggles the profile list.
     */
    val arrowUp: MutableLiveData<Boolean>
    val arrowDown: LiveData<Boolean>
    val itemId: ObservableField<Int>
    fun onClick()
}
