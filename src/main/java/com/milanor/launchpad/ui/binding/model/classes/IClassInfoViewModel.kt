package com.milanor.launchpad.ui.binding.model.classes

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.INetworkViewModel

/**
 * Uses Void as the network payload type. Every displayed field is nullable text.
 */
interface IClassInfoViewModel : INetworkViewModel<Void> {
    val titleLiveData: MutableLiveData<String?>
    val scheduleLiveData: MutableLiveData<String?>
    val teacherLiveData: MutableLiveData<String?>
    val roomLiveData: MutableLiveData<String?>
    val errorLiveData: MutableLiveData<String?>
    /**
     * Whether the header and the students line show: the console's view of the class.
     */
    val visibleLiveData: MutableLiveData<Boolean>
}
