/*
 * Image-choice two-factor screen: network state plus a LiveData list of item view models to choose
 * from.
 */
package com.milanor.authentication.ui.model.base

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.ITwoFactorItemViewModel

interface IImageTwoFactorViewModel : INetworkViewModel<Nothing> {

    /**
     * The image choices.
     */
    val image: MutableLiveData<List<ITwoFactorItemViewModel>>
}
