/*
 * Reports the outcome of an app-creation request to CreateAppViewModel; kind 0 expects a
 * Throwable, and any other kind ignores its argument.
 */
package app.launchpad.dialog

import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.dialog.AppDialogAction
import com.milanor.launchpad.ui.binding.model.dialog.CreateAppViewModel

// kind 0 handles a failed request, any other kind a successful one.
class CreateAppResultHandler(val viewModel: CreateAppViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val throwable = p1 as Throwable
                // Progress is cleared on both paths before the result is posted.
                viewModel.progressLiveData.postValue(false)
                viewModel.error.postValue(throwable)
            }
            else -> {
                viewModel.progressLiveData.postValue(false)
                // The message is sent as a string resource id, not a resolved string, so the
                // receiver has to look it up.
                viewModel.event.postValue(Action(AppDialogAction.SUCCESS, R.string.app_added_successfully))
            }
        }
    }
}
