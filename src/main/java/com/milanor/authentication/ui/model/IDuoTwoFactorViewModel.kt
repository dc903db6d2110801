package com.milanor.authentication.ui.model

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.INetworkViewModel

/**
 * Network model with no result payload; state is writable string LiveData.
 */
interface IDuoTwoFactorViewModel : INetworkViewModel<Void?> {
    val state: MutableLiveData<Boolean>
}
