package com.milanor.authentication.ui.model.base

import androidx.lifecycle.MutableLiveData

interface IImageTwoFactorViewModel : INetworkViewModel<Nothing> {

    /**
     * Star-projected, so implementations choose the image value type.
     */
    val image: MutableLiveData<*>
}
