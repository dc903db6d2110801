package com.milanor.authentication.ui.model

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.INetworkViewModel

/**
 * Network model with no result payload; state is writable LiveData of the Duo page's url and sid.
 */
interface IDuoTwoFactorViewModel : INetworkViewModel<Void?> {
    val state: MutableLiveData<Pair<String, String>>
}
