/*
 * Routes the auto-launch settings screen's callbacks through one invoke, with caseIndex choosing
 * the branch. Case 0 toggles an app's auto-launch, 1 refreshes, 2 and 3 drive the loading and
 * error state, and 4 builds the list from loaded apps; any other index turns an AppModel into an
 * item view model. Case 4 uses an index-5 instance of this class as its mapper, and the toggle
 * request hands its result to AutoLaunchToggleHandler. Case 4 sets viewModel.data and
 * autoLaunchCount, and case 0 checks that count against autoLaunchLimit.
 */
package app.providers

import app.login.callbacks.StringPairMapper
import com.milanor.authentication.extension.toNetworkError
import com.milanor.launchpad.android.R
import com.milanor.launchpad.manager.flattenApps
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.ui.binding.model.settings.AutoLaunchItemViewModel
import com.milanor.launchpad.ui.binding.model.settings.AutoLaunchViewModel
import io.reactivex.rxkotlin.subscribeBy

// Callbacks of AutoLaunchViewModel; caseIndex selects which one this instance is.
class AutoLaunchHandler(
    val viewModel: AutoLaunchViewModel,
    val caseIndex: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val itemViewModel = p1 as AutoLaunchItemViewModel
                // Enabling is refused once the auto-launch limit is reached; disabling is always allowed
                if (viewModel.autoLaunchCount < viewModel.autoLaunchLimit || itemViewModel.userAutoLaunch) {
                    // checked stays true until one of the two result handlers sets it back to
                    // false.
                    itemViewModel.checked = true
                    itemViewModel.userAutoLaunch = !itemViewModel.userAutoLaunch
                    val enabled = itemViewModel.userAutoLaunch
                    // Constructor argument order picks the case: (item, viewModel, enabled) handles
                    // success, (item, enabled, viewModel) handles errors.
                    viewModel.appsRepository
                        .setAutoLaunch(itemViewModel.app.id, enabled)
                        .subscribeBy(
                            onSuccess = AutoLaunchToggleHandler(itemViewModel, viewModel, enabled) as (Any?) -> Unit,
                            onError = AutoLaunchToggleHandler(itemViewModel, enabled, viewModel) as (Any?) -> Unit,
                        )
                } else {
                    viewModel.event.postValue(viewModel.resourceManager.getQuantityString2(R.plurals.auto_launch_limit, viewModel.autoLaunchLimit))
                    itemViewModel.userAutoLaunch = itemViewModel.userAutoLaunch
                }
                Unit
            }
            1 -> {
                viewModel.onRefresh()
                Unit
            }
            2 -> {
                viewModel.loading.postValue(true)
                Unit
            }
            3 -> {
                val e = p1 as Throwable
                viewModel.loading.postValue(false)
                viewModel.error.postValue(e.toNetworkError())
                Unit
            }
            4 -> {
                val pair = p1 as Pair<List<AppModel>, String>
                viewModel.loading.postValue(false)
                // The pair's string goes to a StringPairMapper, which is used below as the filter
                // predicate and whose result is cast to Boolean.
                val predicate = StringPairMapper(pair.second, 2)
                val mapper = AutoLaunchHandler(viewModel, 5)
                // Apps are flattened, filtered, sorted by name and wrapped through the index-5
                // branch, giving a mutable ArrayList.
                val items = pair.first
                    .flattenApps(false)
                    .filter { predicate(it) as Boolean }
                    .sortedBy { it.name }
                    .mapTo(ArrayList()) { mapper(it) as AutoLaunchItemViewModel }
                viewModel.data = items
                // The count comes from the freshly built items, so every reload resets the figure
                // that case 0 compares with the limit.
                viewModel.autoLaunchCount = items.count { it.userAutoLaunch }
                viewModel.emptyLiveData.postValue(viewModel.data.isEmpty())
                viewModel.itemsLiveData.postValue(viewModel.data)
                Unit
            }
            else -> {
                AutoLaunchItemViewModel(
                    p1 as AppModel,
                    viewModel.resourceManager,
                    viewModel.refreshClick,
                )
            }
        }
    }
}
