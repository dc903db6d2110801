/*
 * Callback for a folder create-or-edit screen that picks its action by the branch number. It
 * reports errors, moves an app between the folder and remaining-apps sources when toggled, and
 * builds the checkable app list from a loaded response. It also tracks whether a name has been
 * typed. isCreating is set by the default branch and read by branch 3.
 */
package app.launchpad.callbacks

import com.milanor.authentication.extension.toError
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.ui.binding.model.apps.ManageFolderItemViewModel
import com.milanor.launchpad.ui.binding.model.apps.ManageFolderViewModel

class ManageFolderHandler(
    private val viewModel: ManageFolderViewModel,
    private val branch: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (branch) {
            0 -> {
                val e = value as Throwable
                viewModel.onFolderError(e)
                return Unit
            }
            1 -> {
                val e = value as Throwable
                viewModel.onFolderError(e)
                return Unit
            }
            2 -> {
                val pair = value as Pair<*, *>
                val booleanValue = pair.second as Boolean
                val folderApps = viewModel.folderAppsSource
                val allApps = viewModel.allAppsSource
                val app = pair.first
                // Takes a Pair of (app, checked): true moves the app from allAppsSource into
                // folderAppsSource, and false moves it back; both are changed in place, so they
                // must be backed by modifiable lists.
                if (booleanValue) {
                    (folderApps as MutableList<Any?>).add(app)
                    (allApps as MutableList<Any?>).remove(app)
                } else {
                    (folderApps as MutableList<Any?>).remove(app)
                    (allApps as MutableList<Any?>).add(app)
                }
                return Unit
            }
            3 -> {
                val b1 = value as Boolean
                // Equals !b1 && isCreating, e.g. (false, true) gives true and (true, true) gives
                // false.
                return !(b1 || !viewModel.isCreating)
            }
            4 -> {
                val e = value as Throwable
                viewModel.loadingLiveData.postValue(false)
                viewModel.error.postValue(e.toError())
                return Unit
            }
            5 -> {
                val response = value as List<AppModel>
                viewModel.loadingLiveData.postValue(false)
                // Finds the edited folder in the response by id; when no item matches, folderApps
                // becomes empty.
                val model = response.find { it.id == viewModel.appModel?.id }
                viewModel.folderApps = model?.apps ?: emptyList()
                // Lists every non-folder app plus the folder's own apps, sorted by name and marked
                // checked when in folderApps; each item's callback passes its argument to
                // onAppChecked with whether it is absent from folderAppsSource.
                viewModel.apps.postValue(response.filter { !it.isFolder }.toMutableList().apply {
                    addAll(viewModel.folderApps)
                }.sortedBy { it.name }.map { app ->
                    ManageFolderItemViewModel(app, viewModel.folderApps.contains(app)) { viewModel.onAppChecked(it, it !in viewModel.folderAppsSource) }
                })
                return Unit
            }
            else -> {
                val name = value as String
                // A blank name such as "   " turns isCreating and the save-enabled state off.
                viewModel.isCreating = name.isNotBlank()
                viewModel.saveEnabledLiveData.postValue(viewModel.isCreating)
                return Unit
            }
        }
    }
}
