/*
 * No-argument callback on an AppsViewModel: branch 0 reloads with refresh, and any other value
 * posts false to progress.
 */
package app.launchpad.callbacks

import com.milanor.launchpad.ui.binding.model.apps.AppsViewModel

class AppsViewModelAction(
    private val viewModel: AppsViewModel,
    private val branch: Int
) : () -> Unit {

    override fun invoke() {
        when (branch) {
            0 -> viewModel.refresh()
            else -> viewModel.progressLiveData.postValue(false)
        }
    }
}
