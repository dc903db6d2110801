package com.milanor.launchpad.ui.compose.component

import androidx.compose.ui.draganddrop.DragAndDropEvent
import app.navigation.lambdas.LambdaSwitch

/**
 * Each override passes the event unchanged to one handler. Only the drop handler's Boolean is
 * returned.
 */
class DragAndDropTarget(
    @JvmField val drop: (DragAndDropEvent) -> Boolean,
    @JvmField val onDragStart: (DragAndDropEvent) -> Unit,
    @JvmField val moved: (DragAndDropEvent) -> Unit,
    @JvmField val onSourceExited: (DragAndDropEvent) -> Unit,
    @JvmField val onDragEnded: (DragAndDropEvent) -> Unit,
) : androidx.compose.ui.draganddrop.DragAndDropTarget {
    @JvmField
    var pendingHandler: ((DragAndDropEvent) -> Unit)? = null

    /**
     * The enter handler is a fixed LambdaSwitch, not a constructor argument, so callers cannot
     * supply their own.
     */
    @JvmField
    val entered: (DragAndDropEvent) -> Unit = LambdaSwitch(8)

    override fun z(event: DragAndDropEvent) {
        onDragStart.invoke(event)
    }

    override fun A(event: DragAndDropEvent) {
        entered.invoke(event)
    }

    override fun i0(event: DragAndDropEvent) {
        moved.invoke(event)
    }

    override fun I(event: DragAndDropEvent) {
        onSourceExited.invoke(event)
    }

    override fun u0(event: DragAndDropEvent): Boolean {
        return drop.invoke(event)
    }

    override fun q1(event: DragAndDropEvent) {
        onDragEnded.invoke(event)
    }
}
