/*
 * Turns view-model callbacks for the applications list into LiveData updates, with the selector
 * fixing which branch one instance runs. Each branch casts the Any? input to the type it expects,
 * writes into the shared view model and returns Unit. Opening a non-custom app loads it through
 * appsCoordinator and feeds success and failure back into new instances with selectors 7 and 6.
 */
package app.launchpad.binding

import com.milanor.authentication.extension.toRetrofitException
import com.milanor.launchpad.manager.OpenAppAction
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.apps.History
import com.milanor.launchpad.model.backpack.Application
import com.milanor.launchpad.ui.binding.model.apps.AppSsoUpdate
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.classes.ApplicationActionType
import com.milanor.launchpad.ui.binding.model.classes.ApplicationItemViewModel
import com.milanor.launchpad.ui.binding.model.classes.ApplicationsAction
import com.milanor.launchpad.ui.binding.model.classes.ApplicationsViewModel
import io.reactivex.rxkotlin.subscribeBy

/** Callbacks of [ApplicationsViewModel]; [selector] picks which one runs. */
@Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
internal class ApplicationsViewModelHandler(
    val viewModel: ApplicationsViewModel,
    val selector: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                // Visible is true only when both flags are exactly false, so a null in either
                // leaves it false.
                val pair = p1 as Pair<Boolean?, Boolean?>
                val isLoading = pair.first
                val hasMore = pair.second
                viewModel.visible.value = isLoading == false && hasMore == false
            }
            1 -> {
                val action = p1 as Action<ApplicationActionType, Application>
                val app = action.second
                // The acted-on app is stored on the view model for both OPEN and DELETE.
                viewModel.application = app
                when(action.first) {
                    ApplicationActionType.OPEN -> {
                        // Custom apps open without a load, and their icon and url must be
                        // non-null.
                        if (app.custom) {
                            viewModel.event.value = Action(ApplicationsAction.APPLICATION_SCREEN,
                                AppModel(app.appId, app.name, app.icon!!, app.url!!))
                        } else {
                            // Progress shown here is cleared by branch 6 or 7 when the load ends.
                            viewModel.progressLiveData.value = true
                            viewModel.appsCoordinator.loadApp(app.appId)
                                .observeOn(viewModel.scheduler)
                                .subscribeBy(onSuccess = { ApplicationsViewModelHandler(viewModel, 7).invoke(it) },
                                    onError = { ApplicationsViewModelHandler(viewModel, 6).invoke(it) })
                        }
                    }
                    // Deletion only emits an event carrying the app.
                    ApplicationActionType.DELETE -> {
                        viewModel.event.value = Action(ApplicationsAction.DELETE, app)
                    }
                }
            }
            // Branches 2, 4 and 6 behave the same: they hide progress and publish the error
            // converted by toRetrofitException.
            2 -> {
                val error = p1 as Throwable
                viewModel.progressLiveData.value = false
                viewModel.error.value = error.toRetrofitException()
            }
            3 -> {
                val applications = p1 as List<Application>
                viewModel.progressLiveData.value = false
                // Only the empty flag is derived here, and the list itself is not stored.
                viewModel.filterLiveData.value = applications.isEmpty()
            }
            4 -> {
                val error = p1 as Throwable
                viewModel.progressLiveData.value = false
                viewModel.error.value = error.toRetrofitException()
            }
            // Builds one item per app with the current showHidden and the shared itemClick, then
            // replaces appsLiveData; an empty list gives no items and sets emptyLiveData to true.
            5 -> {
                val applications = p1 as List<Application>
                val items = mutableListOf<ApplicationItemViewModel>()
                viewModel.progressLiveData.value = false
                viewModel.emptyLiveData.value = applications.isEmpty()
                for (app in applications) {
                    items.add(ApplicationItemViewModel(viewModel.resourceManager, app, viewModel.showHidden, viewModel.itemClick))
                }
                viewModel.appsLiveData.value = items
            }
            6 -> {
                val error = p1 as Throwable
                viewModel.progressLiveData.value = false
                viewModel.error.value = error.toRetrofitException()
            }
            else -> {
                // Runs for selector 7, the loadApp success path, and for any unlisted selector.
                // Each OpenAppAction kind maps to the matching ApplicationsAction with its payload
                // cast, SSO forwards only ssoExtension, and other kinds only clear progress.
                val action = p1 as Action<OpenAppAction, Any>
                viewModel.progressLiveData.value = false
                when(action.first) {
                    OpenAppAction.APPLICATION_SCREEN -> viewModel.event.value = Action(ApplicationsAction.APPLICATION_SCREEN,
                        action.second as AppModel)
                    OpenAppAction.HISTORY_SCREEN -> viewModel.event.value = Action(ApplicationsAction.HISTORY_SCREEN,
                        action.second as History)
                    OpenAppAction.MESSAGE -> viewModel.event.value = Action(ApplicationsAction.MESSAGE, action.second as Int)
                    OpenAppAction.SSO_APPLICATION_SCREEN -> viewModel.event.value = Action(ApplicationsAction.SSO_APPLICATION_SCREEN,
                        (action.second as AppSsoUpdate).ssoExtension)
                    else -> Unit
                }
            }
        }
        return Unit
    }
}
