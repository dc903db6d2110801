package com.milanor.launchpad.ui.binding.model

import com.milanor.authentication.SingleLiveEvent
import com.milanor.launchpad.model.sso.SsoExtension
import com.milanor.launchpad.ui.binding.model.base.ITitleViewModel
import com.milanor.launchpad.web.client.IBrowserListener

/**
 * Interface for the sso app UI.
 */
interface ISsoApplicationViewModel: ITitleViewModel, IBrowserListener {
    val url: SingleLiveEvent<String?>
    /**
     * The extension to launch with the script that stores its credentials, or null when there
     * are none to fill.
     */
    val ssoLaunch: SingleLiveEvent<Pair<SsoExtension, String?>>
    val error: SingleLiveEvent<Throwable>
    var query: String?
}
