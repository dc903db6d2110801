package com.milanor.launchpad.ui.binding.model.apps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.milanor.launchpad.ui.binding.model.base.IEditTextDialogViewModel

interface IManageFolderViewModel : IEditTextDialogViewModel {
	/**
	 * Whether the name currently in nameLiveData is acceptable.
	 */
	val isNameValid: Boolean

	/**
	 * Header text as a string resource: create or edit.
	 */
	val header: LiveData<Int>
	val apps: LiveData<out List<IManageFolderItemViewModel>>
}
