package com.milanor.launchpad.ui.binding.model.favorites

import androidx.compose.runtime.MutableState
import com.milanor.authentication.ui.model.base.IEventViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.ui.binding.model.base.Action
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface IFavoritesViewModel : INetworkViewModel<Action<FavoriteAction, Any?>>, IEventViewModel {
    fun getExpandedState(): MutableState<Boolean>

    /**
     * Toggles the requested expansion. refreshValues applies it to getExpandedState and sends any
     * pending change event.
     */
    fun expandedFlow()

    fun getExpandedFlow(): MutableStateFlow<Boolean>

    fun getItemsFlow(): StateFlow<List<IFavoriteItemViewModel>>

    fun refreshValues()
}
