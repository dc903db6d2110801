/*
 * Wraps a NavigationItem as a menu entry whose selection and icon are Compose state. A
 * NavigationEvent on it calls itemClick with the item's type.
 */
package com.milanor.launchpad.ui.binding.model.navigation

import androidx.compose.runtime.mutableStateOf
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.ui.event.NavigationEvent

open class NavigationItemViewModel(
        val item: NavigationItem,
        val itemClick: (NavigationType) -> Unit
) : EventViewModel(), INavigationItemViewModel {

    var isSelected: Boolean = false
        set(value) {
            // Writes only on change, so equal assignments cause no state update.
            if (field != value) {
                field = value
                selectedState.value = value
            }
        }

    /**
     * Starts from the first icon id, so iconResIds must not be empty.
     */
    val iconState by lazy { mutableStateOf(item.iconResIds[0]) }
    val selectedState by lazy { mutableStateOf(isSelected) }
    final override val selected
        get() = selectedState
    final override val titleRes get() = item.titleRes

    init {
        subscribeEvent(NavigationEvent::class) { itemClick(item.type) }
    }

    final override val id
        get() = item.type
    final override val icon
        get() = iconState

    /**
     * The hash covers item and isSelected, the fields equals compares.
     */
    final override fun hashCode() = item.hashCode() * 31 + isSelected.hashCode()

    /**
     * Items compare by identity, so view models over equal but distinct NavigationItem objects are
     * unequal.
     */
    final override fun equals(other: Any?) = other is NavigationItemViewModel &&
            item === other.item &&
            isSelected == other.isSelected
}
