package com.milanor.launchpad.ui.binding.model.locker

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.ui.model.base.IEventViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.model.user.ExtensionLocker
import com.milanor.launchpad.ui.binding.model.base.ITitleViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * pagingData holds empty data until the first page is emitted; empty is true when the app has
 * no lockers, and delete holds the locker awaiting delete confirmation.
 */
interface IExtensionLockersViewModel : IEventViewModel, INetworkViewModel<ExtensionLocker?>, ITitleViewModel {
    val empty: MutableLiveData<Boolean>
    val delete: SingleLiveEvent<ExtensionLocker?>
    val pagingData: StateFlow<PagingData<IExtensionLockerItemViewModel>>
}
