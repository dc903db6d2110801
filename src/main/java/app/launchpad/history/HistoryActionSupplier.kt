/*
 * Builds the starting LiveData for the history action: kind 0 gives a one-item accessibility
 * action list, and any other kind gives the collapsed state text.
 */
package app.launchpad.history

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.accessibility.AccessibilityActionItemViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.history.HistoryActionViewModel

// Creates the live data of the history action; kind 0 builds the accessibility actions.
class HistoryActionSupplier(val viewModel: HistoryActionViewModel, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            // The action item gets 0 as its first argument and null as its third, and each call
            // returns a new MutableLiveData.
            0 -> MutableLiveData<List<AccessibilityActionItemViewModel>>(listOf(
                    AccessibilityActionItemViewModel(0, viewModel.resourceManager.getString(R.string.expand_opened_apps), null)))
            else -> MutableLiveData<String>(viewModel.resourceManager.getString(R.string.collapsed))
        }
    }
}
