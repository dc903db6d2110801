/*
 * Acts as a one-argument callback with two modes chosen by kind, and both constructors fill the
 * same three slots with values of different types. The tap mode keeps a coroutine scope, list
 * state and event callback, and passes the tap offset to handleItemTap in a new coroutine, which
 * fires an expand event and then animates the scroll. The semantics mode keeps three description
 * strings and writes them onto the receiver.
 */
package com.milanor.launchpad.ui.compose.favorites

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.stateDescription
import kotlinx.coroutines.CoroutineScope
import com.milanor.launchpad.ui.event.ExpandEvent
import kotlinx.coroutines.launch
import kotlin.math.abs

/** Kind 0 handles a tap offset in the list; kind 1 sets the item's semantics. */
class FavoriteItemCallback private constructor(
    val kind: Int,
    private val allowScrollToItems: Boolean,
    private val scope: Any,
    private val listState: Any,
    private val onEvent: Any,
) :
    Function1<Any, Unit> {
    /**
     * Puts the three strings into the scope, listState and onEvent slots in that order, and the
     * else branch of invoke reads them back from the same slots.
     */
    constructor(
        contentDescription: String,
        stateDescription: String,
        onClickDescription: String,
        allowScrollToItems: Boolean,
    ) : this(1, allowScrollToItems, contentDescription, stateDescription, onClickDescription)

    constructor(
        allowScrollToItems: Boolean,
        scope: CoroutineScope,
        listState: LazyListState,
        onEvent: Function1<*, *>,
    ) : this(0, allowScrollToItems, scope, listState, onEvent)

    override fun invoke(any: Any) {
        when (kind) {
            0 -> {
                val coroutineScope = scope as CoroutineScope
                val state = listState as LazyListState
                val callback = onEvent as (Any) -> Unit
                val offset = any as Offset
                // A tap is handled only when allowScrollToItems is false; otherwise it is ignored.
                if (!allowScrollToItems) {
                    coroutineScope.launch {
                        handleItemTap(state, offset, callback)
                    }
                }
                return
            }

            else -> {
                val contentDescription = scope as String
                val stateDescription = listState as String
                val onClickDescription = onEvent as String
                val semanticsPropertyReceiver = any as SemanticsPropertyReceiver
                semanticsPropertyReceiver.contentDescription = contentDescription
                semanticsPropertyReceiver.stateDescription = stateDescription
                // The click label is added only when allowScrollToItems is false, and its action
                // is null.
                if (!allowScrollToItems) {
                    semanticsPropertyReceiver.onClick(
                        onClickDescription,
                        null
                    )
                }
                return
            }
        }
    }
}

/** The tap body of FavoriteApps: expands and scrolls the visible item nearest the tap to the top. */
private suspend fun handleItemTap(state: LazyListState, offset: Offset, onEvent: (Any) -> Unit) {
    val visibleItems = state.layoutInfo.visibleItemsInfo.sortedBy { it.index }
    // Picks the item whose centre, offset plus half its size, is nearest the tap. With items of
    // size 100 at offsets 0, 100 and 200 and a tap at y 130, the distances are 80, 20 and 120, so
    // the middle item is chosen; !! throws if no item is visible.
    val closest = visibleItems.minByOrNull { item -> abs(offset.y - (item.size / 2 + item.offset)) }!!
    // Keeps the index only for the first or last visible item and otherwise steps back one; with
    // visible indices 3 to 6, closest 5 targets 4.
    val targetIndex = closest.index.takeIf {
        it in arrayOf(visibleItems.first().index, visibleItems.last().index)
    } ?: (closest.index - 1)
    val selected = visibleItems.firstOrNull { it.index == targetIndex } ?: visibleItems.first()
    onEvent(ExpandEvent())
    // Scrolls by the selected item's offset minus the first visible offset, so the selected item
    // moves to the top, after a 150 ms delay.
    state.animateScrollBy(
        selected.offset.toFloat() - state.layoutInfo.visibleItemsInfo.first().offset,
        tween(delayMillis = 150, easing = LinearEasing)
    )
}
