/*
 * Single-argument callback for the apps screen whose behaviour is chosen by the branch number
 * given at construction. Each branch casts the value to the type it expects and updates the view
 * model's LiveData fields. The error branches turn a Throwable into an error value; branch 3
 * filters, sorts and publishes a loaded app list. Branch 5 dispatches a menu action by
 * AppActionType ordinal, either emitting an event or starting a repository call whose subscribers
 * update the same LiveData. Writes assign value directly, so calls must happen on the main thread.
 */
package app.launchpad.callbacks

import com.milanor.authentication.extension.toError
import com.milanor.authentication.ui.event.RefreshEvent
import com.milanor.launchpad.manager.flattenApps
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.user.DesktopSettings
import com.milanor.launchpad.ui.binding.model.apps.AppAction
import com.milanor.launchpad.ui.binding.model.apps.AppActionType
import com.milanor.launchpad.ui.binding.model.apps.AppsViewModel
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.event.MoveEvent
import io.reactivex.rxkotlin.subscribeBy
import kotlin.NoWhenBranchMatchedException

class AppsViewModelHandler(
    private val viewModel: AppsViewModel,
    private val branch: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (branch) {
            0 -> {
                val e = value as Throwable
                viewModel.progressLiveData.value = false
                viewModel.error.value = e.toError()
                return Unit
            }
            // The incoming value is ignored; this branch only turns progress on.
            1 -> {
                viewModel.progressLiveData.value = true
                return Unit
            }
            2 -> {
                val e = value as Throwable
                viewModel.progressLiveData.value = false
                viewModel.error.value = e.toError()
                return Unit
            }
            3 -> {
                // Expects a Pair of (app list, query); the list cast is unchecked, so wrong
                // element types fail only when elements are read.
                val pair = value as Pair<*, *>
                var apps = pair.first as List<AppModel>
                val query = pair.second as String
                viewModel.progressLiveData.value = false
                // An empty query uses the list as given; otherwise flattenApps(true) runs first
                // and names are matched ignoring case, e.g. query "ma" keeps "Maps" and "Gmail".
                if (query.isNotEmpty()) {
                    apps = apps.flattenApps(true).filter { it.name.contains(query, ignoreCase = true) }
                }
                // Sorting by name uses plain String ordering, so "Zoom" comes before "maps".
                val list = apps.sortedBy { it.name }
                // data is replaced by this filtered copy, so the id lookups in branches 5 and 7
                // search only what is shown.
                viewModel.data = list.toMutableList()
                viewModel.emptyLiveData.value = list.isEmpty()
                viewModel.appsLiveData.value = with(viewModel) { list.toItemViewModels() }
                viewModel.onDismissWithSelection(query, list)
                return Unit
            }
            4 -> {
                val model = value as AppModel
                viewModel.openApp(model)
                return Unit
            }
            5 -> {
                val action = value as Action<*, *>
                // The nested when switches on the enum's ordinal, so reordering AppActionType
                // constants changes which action runs; an ordinal above 5 throws
                // NoWhenBranchMatchedException.
                val ordinal = (action.first as AppActionType).ordinal
                val payload = action.second
                when (ordinal) {
                    0 -> {
                        // Emits UPDATE_FOLDER or UPDATE_APP depending on isFolder, passing the
                        // payload on unchanged.
                        if ((payload as AppModel).isFolder) {
                            viewModel.event.value = Action(AppAction.UPDATE_FOLDER, payload)
                        } else {
                            viewModel.event.value = Action(AppAction.UPDATE_APP, payload)
                        }
                    }
                    1 -> {
                        val model = payload as AppModel
                        viewModel.progressLiveData.value = true
                        // The !! throws NullPointerException when the app has no parent.
                        val parent = model.parent!!
                        // Progress stays on until removal fails or onAppMoved runs.
                        viewModel.appsRepository.moveAppToRoot(model, parent).subscribeBy(
                            onError = { viewModel.progressLiveData.value = false; viewModel.error.value = it.toError() },
                            onComplete = { viewModel.onAppMoved(model) }
                        )
                    }
                    // Ordinals 2 to 4 only forward the payload as an event on viewModel.event.
                    2 -> viewModel.event.value = Action(AppAction.DELETE_APP, payload)
                    3 -> viewModel.event.value = Action(AppAction.MOVE_FOLDER, payload)
                    4 -> viewModel.event.value = Action(AppAction.REPORT_ISSUE, payload)
                    5 -> {
                        val model = payload as AppModel
                        viewModel.progressLiveData.value = true
                        // Looks the app up in data by id, so the toggled object is the one shown;
                        // !! throws when the id is not in data, for example after a query filtered
                        // it out.
                        val model1 = viewModel.data.firstOrNull { it.id == model.id }!!
                        // Flipped before the request so the list shows the new state at once; e.g.
                        // false becomes true, and true is what gets sent.
                        model1.favorite = !model1.favorite
                        viewModel.appsLiveData.value = with(viewModel) { viewModel.data.toItemViewModels() }
                        // Sends the payload model, not model1, together with model1's new flag.
                        viewModel.favoritesRepository.setFavorite(model, model1.favorite).subscribeBy(
                            onError = {
                                // Undo the local favorite toggle after a failed request
                                model1.favorite = !model1.favorite
                                viewModel.appsLiveData.value = with(viewModel) { viewModel.data.toItemViewModels() }
                                viewModel.progressLiveData.value = false
                                viewModel.error.value = it.toError()
                            },
                            onComplete = { viewModel.progressLiveData.value = false }
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            6 -> {
                // The event's content is not read; any RefreshEvent triggers refresh.
                val event = value as RefreshEvent
                viewModel.refresh()
                return Unit
            }
            7 -> {
                val event = value as MoveEvent
                // first throws NoSuchElementException when either id is missing from data, before
                // any request is made.
                val model = viewModel.data.first { it.id == event.fromId }
                val model1 = viewModel.data.first { it.id == event.toId }
                // On success the whole list is reloaded rather than patched locally; the error
                // path does not touch progress.
                viewModel.appsRepository.moveAppToFolder(model, model1).subscribeBy(
                    onError = { viewModel.error.value = it.toError() },
                    onComplete = { viewModel.refresh() }
                )
                return Unit
            }
            8 -> {
                val settings = value as DesktopSettings
                // editMode follows reportEnabled from the settings.
                viewModel.editMode = settings.reportEnabled
                return Unit
            }
            9 -> {
                // Unlike branches 0, 2, 10 and the default, this error path leaves progress as it
                // is.
                val e = value as Throwable
                viewModel.error.value = e.toError()
                return Unit
            }
            10 -> {
                val e = value as Throwable
                viewModel.progressLiveData.value = false
                viewModel.error.value = e.toError()
                return Unit
            }
            else -> {
                val e = value as Throwable
                viewModel.progressLiveData.value = false
                viewModel.error.value = e.toError()
                return Unit
            }
        }
    }
}
