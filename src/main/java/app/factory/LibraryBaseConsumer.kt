/*
 * Handles item events for a library view model. Kind 0 toggles an app in the repository, and any
 * other kind posts a DETAILS action for the given app model.
 */
package app.factory

import app.launchpad.paging.ViewModelActionFunction
import com.milanor.authentication.ui.model.MultiPurposeCallback
import com.milanor.launchpad.model.apps.LibraryAppModel
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.library.LibraryAppAction
import com.milanor.launchpad.ui.binding.model.library.LibraryAppItemViewModel
import com.milanor.launchpad.ui.binding.model.library.LibraryBaseViewModel
import io.reactivex.rxkotlin.subscribeBy

class LibraryBaseConsumer(
    val viewModel: LibraryBaseViewModel,
    val kind: Int
) : Function1<Any?, Unit> {
    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val item = p1 as LibraryAppItemViewModel
                // Marks the item busy before the request is made; the error and completion
                // callbacks both receive the item and the view model.
                item.setInProgress(true)
                // added is read once, so the request and the error callback see the same state
                // even if the item changes during the call.
                val added = item.added
                viewModel.libraryAppsRepository.toggleApp(item.appModel, added).subscribeBy(MultiPurposeCallback(item, added, viewModel) as (Throwable) -> Unit, ViewModelActionFunction(4, item, viewModel) as () -> Unit)
            }
            else -> viewModel.event.postValue(Action(LibraryAppAction.DETAILS, p1 as LibraryAppModel))
        }
    }
}
