package com.milanor.launchpad.ui.binding.model.apps

import androidx.lifecycle.LiveData
import com.milanor.launchpad.ui.factory.PopupType

/**
 * App row of the list layout: the more button, the stub frame, a badge and the popup its options
 * open in.
 */
interface IAppListItemViewModel : IAppItemViewModel {
	val isMoreVisible: Boolean
	val isStubVisible: Boolean
	val badge: Int?
	val visible: LiveData<Boolean>
	val optionsAction: () -> Unit

	fun getPopupType(): PopupType

	fun onItemClick()

	fun onMoreClick()
}
