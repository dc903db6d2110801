package com.milanor.launchpad.ui.compose.favorites

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.milanor.launchpad.ui.compose.history.HistoryCard

/** Re-invokes the favorites list (kind 0) or the history card (other kinds) with the saved arguments. */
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
     * The incoming changed value is ignored in favour of the saved changedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                FavoriteList(
                    this.items,
                    this.listEditMode,
                    this.allowScrollToItems,
                    this.modifier,
                    this.onEvent,
                    composer,
                    updateChangedFlags(this.changedFlags or 1),
                    this.defaultFlags
                )
            }
            else -> {
                // Every kind other than 0 goes to HistoryCard with the same arguments, so both
                // callees must take this parameter order.
                HistoryCard(
                    this.items,
                    this.listEditMode,
                    this.allowScrollToItems,
                    this.modifier,
                    this.onEvent,
                    composer,
                    updateChangedFlags(this.changedFlags or 1),
                    this.defaultFlags
                )
            }
        }
    }
}
