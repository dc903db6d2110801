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
        val self = viewModel
        return when (caseIndex) {
            0 -> {
                val itemViewModel = p1 as AutoLaunchItemViewModel
                // Enabling is refused once the auto-launch limit is reached; disabling is always allowed
                if (self.autoLaunchCount < self.autoLaunchLimit || itemViewModel.userAutoLaunch) {
                    // checked stays true while the request runs; AutoLaunchToggleHandler clears it
                    // on either outcome.
                    itemViewModel.checked = true
                    // The flag flips before the request; the error callback restores it.
                    itemViewModel.userAutoLaunch = !itemViewModel.userAutoLaunch
                    val enabled = itemViewModel.userAutoLaunch
                    // Constructor argument order picks the case: (item, self, enabled) handles
                    // success, (item, enabled, self) handles errors.
                    self.appsRepository
                        .setAutoLaunch(itemViewModel.app.id, enabled)
                        .subscribeBy(
                            onSuccess = AutoLaunchToggleHandler(itemViewModel, self, enabled) as (Any?) -> Unit,
                            onError = AutoLaunchToggleHandler(itemViewModel, enabled, self) as (Any?) -> Unit,
                        )
                } else {
                    // The message's plural form follows the limit value.
                    self.event.postValue(self.resourceManager.getQuantityString2(R.plurals.auto_launch_limit, self.autoLaunchLimit))
                    itemViewModel.userAutoLaunch = itemViewModel.userAutoLaunch
                }
                Unit
            }
            1 -> {
                self.onRefresh()
                Unit
            }
            2 -> {
                self.loading.postValue(true)
                Unit
            }
            3 -> {
                val e = p1 as Throwable
                self.loading.postValue(false)
                self.error.postValue(e.toNetworkError())
                Unit
            }
            4 -> {
                val pair = p1 as Pair<List<AppModel>, String>
                self.loading.postValue(false)
                val predicate = StringPairMapper(pair.second, 2)
                // Case 5 of this same handler builds one AutoLaunchItemViewModel per app.
                val mapper = AutoLaunchHandler(self, 5)
                // Apps are flattened, filtered, then sorted by name before wrapping.
                val items = pair.first
                    .flattenApps(false)
                    .filter { predicate(it) as Boolean }
                    .sortedBy { it.name }
                    .mapTo(ArrayList()) { mapper(it) as AutoLaunchItemViewModel }
                self.data = items
                // The count is recomputed from the loaded items and feeds the limit check in case
                // 0.
                self.autoLaunchCount = items.count { it.userAutoLaunch }
                self.emptyLiveData.postValue(self.data.isEmpty())
                self.itemsLiveData.postValue(self.data)
                Unit
            }
            else -> {
                AutoLaunchItemViewModel(
                    p1 as AppModel,
                    self.resourceManager,
                    self.refreshClick,
                )
            }
        }
    }
}
