/*
 * Declares what an apps list screen exposes: Compose list and loading states, the item results,
 * and calls to refresh, set loading, switch the grid layout or edit mode, and delete an app. It
 * also takes on the event, search, error and blur contracts.
 */
package com.milanor.launchpad.ui.binding.model.apps

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LiveData
import com.milanor.authentication.ui.model.base.IEventViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.base.ISearchViewModel

interface IAppsViewModel :
	INetworkViewModel<Action<AppAction, Any>>,
	IEventViewModel,
	ISearchViewModel,
	IErrorViewModel,
	IBlurViewModel {
	val listState: MutableState<Boolean>
	val loadingState: MutableState<Boolean>

	fun setEditMode(enabled: Boolean)

	val results: LiveData<List<BaseAppItemViewModel>>
	fun refresh()

	fun setLoading(isLoading: Boolean)
	fun setGridLayout(grid: Boolean)
	fun deleteApp(app: AppModel)
}
