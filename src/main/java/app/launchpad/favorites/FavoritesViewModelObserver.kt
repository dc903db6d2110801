/*
 * Dispatches FavoritesViewModel callbacks by kind: kind 0 stores a new app list, 1 and 2 trigger
 * view-model updates, 3 records an error, and any higher kind turns an open-app result into a
 * screen event. It writes through LiveData.value rather than postValue, and LiveData requires that
 * setter to run on the main thread.
 */
package app.launchpad.favorites

import com.milanor.launchpad.manager.OpenAppAction
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.apps.History
import com.milanor.launchpad.ui.binding.model.apps.AppSsoUpdate
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.favorites.FavoriteAction
import com.milanor.launchpad.ui.binding.model.favorites.FavoritesViewModel
import kotlin.NoWhenBranchMatchedException

// Handles data, events and results of [FavoritesViewModel]; kind picks the handler.
class FavoritesViewModelObserver(val viewModel: FavoritesViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Duplicates are dropped by equals before mapping, so [A, B, A] becomes [A, B].
                viewModel.items = viewModel.mapToItems((p1 as List<AppModel>).distinct())
                // The flow gets a copy of the stored items, so the two stay in step.
                viewModel.itemsFlow.value = ArrayList(viewModel.items)
            }
            1 -> viewModel.toggleExpanded()
            2 -> viewModel.refreshState()
            3 -> {
                val throwable = p1 as Throwable
                viewModel.loadingLiveData.value = false
                viewModel.error.value = throwable
            }
            else -> {
                val action = p1 as Action<*, *>
                // Loading is cleared before the action is inspected, so it is off even when the
                // ordinal is unmatched and the inner when throws.
                viewModel.loadingLiveData.value = false
                val ordinal = (action.first as OpenAppAction).ordinal
                val obj = action.second
                // Ordinals of OpenAppAction: history, application, SSO application, message.
                when (ordinal) {
                    0 -> viewModel.event.value = Action(FavoriteAction.HISTORY_SCREEN, obj as History)
                    1 -> viewModel.event.value = Action(FavoriteAction.APPLICATION_SCREEN, obj as AppModel)
                    // Only the ssoExtension of the update is passed on, not the whole object.
                    2 -> viewModel.event.value = Action(FavoriteAction.SSO_APPLICATION_SCREEN, (obj as AppSsoUpdate).ssoExtension)
                    3 -> viewModel.event.value = Action(FavoriteAction.MESSAGE, obj as Int)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
