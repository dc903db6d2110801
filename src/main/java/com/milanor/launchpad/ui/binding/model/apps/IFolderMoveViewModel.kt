package com.milanor.launchpad.ui.binding.model.apps

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.INetworkViewModel

/**
 * Move-to-folder screen. folders holds the folder rows, and isError flags a failed load.
 */
interface IFolderMoveViewModel : INetworkViewModel<Nothing> {
	val folders: MutableLiveData<List<IFolderMoveItemViewModel>>
	val isError: MutableLiveData<Boolean>
}
