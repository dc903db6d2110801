/*
 * Builds the starting LiveData for the app dialog's icon area, chosen by kind: kind 0 gives a
 * one-item list of accessibility actions, and any other kind gives a status text.
 */
package app.launchpad.dialog

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.accessibility.AccessibilityActionItemViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.dialog.AppDialogViewModel

// Creates the icon related live data of the dialog; kind 0 builds the accessibility actions.
class AppDialogIconSupplier(val viewModel: AppDialogViewModel, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            // Each call creates a new MutableLiveData, and its strings are read from the resource
            // manager at the time of the call.
            0 -> MutableLiveData<List<AccessibilityActionItemViewModel>>(listOf(
                    AccessibilityActionItemViewModel(viewModel.resourceManager.getString(R.string.select_icon))))
            else -> MutableLiveData<String>(viewModel.resourceManager.getString(R.string.no_icon_selected))
        }
    }
}
