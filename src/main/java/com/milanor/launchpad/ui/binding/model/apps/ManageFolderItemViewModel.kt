/*
 * Backs one checkable app row in the manage-folder list and reads its icon, id, name and badge
 * flags from the wrapped AppModel. A CheckedChange event sets the Compose state and then passes
 * the app to itemClick.
 */
package com.milanor.launchpad.ui.binding.model.apps

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.ui.event.CheckedChange

class ManageFolderItemViewModel(
	val app: AppModel,
	var checked: Boolean,
	val itemClick: (AppModel) -> Unit
) : EventViewModel(), IManageFolderItemViewModel {

	/**
	 * Starts from the checked constructor argument. CheckedChange events then update this state,
	 * never checked, and pass the app to itemClick.
	 */
	val checkedState: MutableState<Boolean> by lazy { mutableStateOf(checked) }

	init {
		subscribeEvent(CheckedChange::class) { event -> update((event as CheckedChange).checked) }
	}

	override val state: MutableState<Boolean>
		get() = checkedState
	override val icon: String get() = app.icon
	override val id: Long get() = app.id
	override val name: String get() = app.name

	/**
	 * Equality uses app and the checked field, not checkedState, so toggling the row leaves equals
	 * and hashCode unchanged unless checked is reassigned.
	 */
	override fun equals(other: Any?): Boolean =
		(other is ManageFolderItemViewModel) &&
		(app == other.app) && checked == other.checked

	/**
	 * Combines the same two fields as equals with the usual 31 multiplier, so equal items get
	 * equal hashes.
	 */
	override fun hashCode(): Int {
		var result = app.hashCode()
		result = 31 * result + checked.hashCode()
		return result
	}

	override val isAutoLaunch: Boolean get() = app.isAutoLaunch
	override val isSso: Boolean get() = app.isSso()

	private fun update(isChecked: Boolean) {
		checkedState.value = isChecked
		itemClick(app)
	}
}
