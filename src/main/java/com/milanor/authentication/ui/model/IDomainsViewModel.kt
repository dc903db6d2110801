/*
 * Domain picker contract with no network result payload, a domains LiveData of unspecified element
 * type, and a dismiss callback.
 */
package com.milanor.authentication.ui.model

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.INetworkViewModel

interface IDomainsViewModel : INetworkViewModel<Void?> {
    val domains: MutableLiveData<*>
    fun onDismiss()
}
