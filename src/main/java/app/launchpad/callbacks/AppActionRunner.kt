/*
 * Runs one of two view-model calls, chosen by the branch number given at construction: 0 deletes
 * the app, and any other value moves it.
 */
package app.launchpad.callbacks

import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.ui.binding.model.apps.AppsViewModel

class AppActionRunner(
    private val viewModel: AppsViewModel,
    private val app: AppModel,
    private val branch: Int
) : () -> Unit {

    override fun invoke() {
        when (branch) {
            0 -> viewModel.onAppDeleted(app)
            else -> viewModel.onAppMoved(app)
        }
    }
}
