/*
 * Stores the arguments of one composable call so that it can be replayed as a function of a
 * Composer and an Int. Kind 0 calls FavoriteList with the items cast to favorite view models, and
 * any other kind calls History with them cast to history view models. The Suppress annotation
 * allows the internal updateChangedFlags call and the unchecked list casts.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package com.milanor.launchpad.ui.compose.favorites

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.binding.model.favorites.IFavoriteItemViewModel
import com.milanor.launchpad.ui.binding.model.history.IHistoryItemViewModel
import com.milanor.launchpad.ui.compose.history.History

/** Re-invokes the favorites list (kind 0) or the history card, History (other kinds), with the saved arguments. */
class FavoriteListWrapper(
    private val items: List<*>,
    private val listEditMode: Boolean,
    private val allowScrollToItems: Boolean,
    private val modifier: Modifier,
    private val onEvent: (Any) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    val kind: Int,
) :
    Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is not used; the flags passed on come from the stored
     * changedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Bit 0 is set on the saved flags before updateChangedFlags adjusts them for the call.
            0 -> {
                (@Composable { FavoriteList(
                    this.items as List<IFavoriteItemViewModel>,
                    this.listEditMode,
                    this.allowScrollToItems,
                    this.modifier,
                    this.onEvent,
                ) } as (Composer, Int) -> Unit)(
                    composer,
                    updateChangedFlags(this.changedFlags or 1),
                )
            }
            else -> {
                // Every kind other than 0 goes to History with the same arguments, so both
                // callees must take this parameter order.
                (@Composable { History(
                    this.items as List<IHistoryItemViewModel>,
                    this.listEditMode,
                    this.allowScrollToItems,
                    this.modifier,
                    this.onEvent,
                ) } as (Composer, Int) -> Unit)(
                    composer,
                    updateChangedFlags(this.changedFlags or 1),
                )
            }
        }
    }
}
