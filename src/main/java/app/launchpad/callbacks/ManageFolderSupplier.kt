/*
 * No-argument callback for the folder screen: branch 0 clears loading and posts the
 * create_folder_succeeded string resource id as an event. Any other value returns a new
 * ObservableField holding appModel's name, or "" when appModel is null.
 */
package app.launchpad.callbacks

import androidx.databinding.ObservableField
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.apps.ManageFolderViewModel

class ManageFolderSupplier(
    private val viewModel: ManageFolderViewModel,
    private val branch: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (branch) {
            0 -> {
                viewModel.loadingLiveData.postValue(false)
                viewModel.event.postValue(R.string.create_folder_succeeded)
                return Unit
            }
            else -> return ObservableField<String>(viewModel.appModel?.name ?: "")
        }
    }
}
