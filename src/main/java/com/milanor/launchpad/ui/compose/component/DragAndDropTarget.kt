/*
 * Adapts separate callbacks to the Compose DragAndDropTarget interface, so a drop target can be
 * built from lambdas. Each interface method passes its event to one stored callback. onDrop
 * returns the drop callback's result as whether the drop was accepted. Enter events go to entered,
 * which this class builds itself from LambdaSwitch instead of taking it from the caller.
 */
package com.milanor.launchpad.ui.compose.component

import androidx.compose.ui.draganddrop.DragAndDropEvent
import app.navigation.lambdas.LambdaSwitch

class DragAndDropTarget(
    @JvmField val drop: (DragAndDropEvent) -> Boolean,
    @JvmField val onDragStart: (DragAndDropEvent) -> Unit,
    @JvmField val moved: (DragAndDropEvent) -> Unit,
    @JvmField val onSourceExited: (DragAndDropEvent) -> Unit,
    @JvmField val onDragEnded: (DragAndDropEvent) -> Unit,
) : androidx.compose.ui.draganddrop.DragAndDropTarget {
    @JvmField
    var pendingHandler: ((DragAndDropEvent) -> Unit)? = null

    @JvmField
    val entered: (DragAndDropEvent) -> Any? = LambdaSwitch(8)

    override fun onStarted(event: DragAndDropEvent) {
        onDragStart.invoke(event)
    }

    override fun onEntered(event: DragAndDropEvent) {
        entered.invoke(event)
    }

    override fun onMoved(event: DragAndDropEvent) {
        moved.invoke(event)
    }

    override fun onExited(event: DragAndDropEvent) {
        onSourceExited.invoke(event)
    }

    override fun onDrop(event: DragAndDropEvent): Boolean {
        return drop.invoke(event)
    }

    override fun onEnded(event: DragAndDropEvent) {
        onDragEnded.invoke(event)
    }
}
