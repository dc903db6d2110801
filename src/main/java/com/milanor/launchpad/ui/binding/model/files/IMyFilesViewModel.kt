package com.milanor.launchpad.ui.binding.model.files

import androidx.compose.runtime.MutableState
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.authentication.ui.model.base.IEventViewModel
import com.milanor.launchpad.model.drive.Drive

/**
 * The drives of My Files.
 */
interface IMyFilesViewModel : IEventViewModel {

    val state: MutableState<List<DriveItemViewModel>>

    /**
     * Whether the school offers cloud services the user may connect.
     */
    val cloudServicesOffered: MutableLiveData<Boolean>

    /**
     * The drive the user opened.
     */
    val openDriveEvent: SingleLiveEvent<Drive>

    val error: SingleLiveEvent<RetrofitException>
}
