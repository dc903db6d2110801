package app.launchpad.history

import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.history.HistoryItemAction
import com.milanor.launchpad.ui.binding.model.history.HistoryItemViewModel

// kind 0 forwards a click as OPEN, any other kind a close event as CLOSE.
class HistoryItemEventHandler(val viewModel: HistoryItemViewModel, val kind: Int) : (Any?) -> Unit {
    /**
     * p1 is ignored; both kinds send the history held by the view model.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            // Any non-zero kind sends CLOSE.
            0 -> viewModel.itemClick(Action(HistoryItemAction.OPEN, viewModel.history))
            else -> viewModel.itemClick(Action(HistoryItemAction.CLOSE, viewModel.history))
        }
    }
}
