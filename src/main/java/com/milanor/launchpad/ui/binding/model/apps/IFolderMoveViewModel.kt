package com.milanor.launchpad.ui.binding.model.apps

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.INetworkViewModel

/**
 * Move-to-folder screen. names holds the folder rows, and isError flags a failed load.
 */
interface IFolderMoveViewModel : INetworkViewModel<Nothing> {
	val names: MutableLiveData<List<IFolderMoveItemViewModel>>
	val isError: MutableLiveData<Boolean>
}
