package com.milanor.launchpad.ui.binding.model.favorites

import androidx.compose.runtime.MutableState
import com.milanor.authentication.ui.model.base.IEventViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.ui.binding.model.base.Action
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface IFavoritesViewModel : INetworkViewModel<Action<FavoriteAction, Any?>>, IEventViewModel {
    val expandedState: MutableState<Boolean>

    /**
     * Toggles the requested expansion. refreshState applies it to expandedState and sends any
     * pending change event.
     */
    fun toggleExpanded()

    val expandedFlow: MutableStateFlow<Boolean>

    val itemsFlow: StateFlow<List<IFavoriteItemViewModel>>

    fun refreshState()
}
