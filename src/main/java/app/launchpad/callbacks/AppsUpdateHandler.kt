/*
 * Callback used around app updates, where the constructor's parameter order decides which of two
 * actions it runs. With (viewModel, app) it ignores the incoming value, appends app to data and
 * republishes the item list. With (app, viewModel) it treats the value as a failure: it reverts
 * app.favorite, republishes the list, clears progress and posts the error. Both paths return Unit.
 */
package app.launchpad.callbacks

import com.milanor.authentication.extension.toError
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.ui.binding.model.apps.AppsViewModel

class AppsUpdateHandler : (Any?) -> Any? {

    /**
     * Set only by the constructors: 0 for the (viewModel, app) order and 1 for (app, viewModel).
     */
    private val branch: Int
    private val app: AppModel
    private val viewModel: AppsViewModel

    constructor(app: AppModel, viewModel: AppsViewModel) {
        branch = 1
        this.app = app
        this.viewModel = viewModel
    }

    constructor(viewModel: AppsViewModel, app: AppModel) {
        branch = 0
        this.viewModel = viewModel
        this.app = app
    }

    override fun invoke(value: Any?): Any? {
        when (branch) {
            0 -> {
                viewModel.data.add(app)
                // postValue hands the list to observers later on the main thread, so this may be
                // called from any thread.
                viewModel.appsLiveData.postValue(with(viewModel) { data.toItemViewModels() })
                return Unit
            }
            else -> {
                val e = value as Throwable
                // Undo the local favorite toggle after a failed request
                app.favorite = !app.favorite
                viewModel.appsLiveData.postValue(with(viewModel) { data.toItemViewModels() })
                viewModel.progressLiveData.postValue(false)
                viewModel.error.postValue(e.toError())
                return Unit
            }
        }
    }
}
