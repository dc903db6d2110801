/*
 * No-argument callback for a folder screen: branch 0 clears progress and posts a FINISH_ACTIVITY
 * event with no payload, and any other value returns a new MutableLiveData seeded with the
 * folder's name.
 */
package app.launchpad.callbacks

import androidx.lifecycle.MutableLiveData
import com.milanor.launchpad.ui.binding.model.apps.AppAction
import com.milanor.launchpad.ui.binding.model.apps.FolderAppViewModel
import com.milanor.launchpad.ui.binding.model.base.Action

class FolderAppViewModelAction(
    private val viewModel: FolderAppViewModel,
    private val branch: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (branch) {
            0 -> {
                viewModel.progressLiveData.postValue(false)
                viewModel.event.postValue(Action(AppAction.FINISH_ACTIVITY, null))
                return Unit
            }
            else -> return MutableLiveData(viewModel.folder.name)
        }
    }
}
