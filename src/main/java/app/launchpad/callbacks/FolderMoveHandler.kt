/*
 * Callback for moving an app into a folder, driven by the branch number. Branch 1 takes the target
 * AppModel, shows loading and starts moveAppToFolder for viewModel.app. Its error handler, like
 * branch 0 and the default branch, hides loading and posts the error message. Success hands off to
 * LazyViewModelFactory.
 */
package app.launchpad.callbacks

import app.login.callbacks.LazyViewModelFactory
import com.milanor.authentication.extension.toErrorMessage
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.ui.binding.model.apps.FolderMoveViewModel
import io.reactivex.rxkotlin.subscribeBy

class FolderMoveHandler(
    private val viewModel: FolderMoveViewModel,
    private val branch: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                // A value that is not a Throwable makes this cast throw ClassCastException.
                val e = value as Throwable
                viewModel.loading.postValue(false)
                viewModel.error.postValue(e.toErrorMessage())
            }
            1 -> {
                val model = value as AppModel
                // Loading is set before subscribing so it shows while the request runs; on this
                // path only onError clears it.
                viewModel.loading.postValue(true)
                // Moves viewModel.app into the chosen model; success runs LazyViewModelFactory with 21.
                viewModel.appsRepository.moveAppToFolder(viewModel.app, model).subscribeBy(
                    onError = {
                        viewModel.loading.postValue(false)
                        viewModel.error.postValue(it.toErrorMessage())
                    },
                    onComplete = { LazyViewModelFactory(viewModel, 21).invoke() }
                )
            }
            else -> {
                val e = value as Throwable
                viewModel.loading.postValue(false)
                viewModel.error.postValue(e.toErrorMessage())
            }
        }
    }
}
