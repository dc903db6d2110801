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
 * pagingData may be null, or may hold null before the first page is emitted. Callers must handle
 * both cases.
 */
interface IExtensionLockersViewModel : IEventViewModel, INetworkViewModel<ExtensionLocker?>, ITitleViewModel {
    val messages: MutableLiveData<List<InstalledApp>>?
    val delete: SingleLiveEvent<ExtensionLockerItemViewModel>?
    val pagingData: StateFlow<PagingData<IExtensionLockerItemViewModel>?>?
}
