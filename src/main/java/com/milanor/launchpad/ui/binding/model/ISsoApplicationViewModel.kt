package com.milanor.launchpad.ui.binding.model

import androidx.lifecycle.LiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.launchpad.ui.binding.model.base.ITitleViewModel
import com.milanor.launchpad.web.client.IBrowserListener

/**
 * Interface for the sso app UI.
 */
interface ISsoApplicationViewModel: ITitleViewModel, IBrowserListener {
    /**
     * A plain String rather than LiveData, so the title is read once and not observed.
     */
    fun getSsoTitle(): String
    fun getError(): SingleLiveEvent<Any>
    fun getUrl(): LiveData<Any>
    fun getNavigationEvent(): SingleLiveEvent<Any>
}
