package com.milanor.launchpad.ui.binding.model.apps

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.model.apps.AppIconModel
import com.milanor.launchpad.ui.binding.model.base.ISearchViewModel
import com.milanor.launchpad.ui.binding.model.base.ITitleViewModel

interface ISelectIconViewModel :
	ITitleViewModel,
	ISearchViewModel,
	INetworkViewModel<AppIconModel> {
	/**
	 * Pages of the icons offered for the current search.
	 */
	val iconsLiveData: MutableLiveData<PagingData<IIconViewModel>>
	/**
	 * Null while no icon is selected.
	 */
	val selectionLiveData: MutableLiveData<IIconViewModel?>
	/**
	 * True when the current search found no icons.
	 */
	val emptyLiveData: MutableLiveData<Boolean>
}
