package com.milanor.launchpad.ui.fragments.myfiles

import com.tallalio.cloud.integration.business.base.CloudManager
import com.tallalio.cloud.integration.model.callback.AuthenticationCallback

// kind selects the callback: 0 finishes with a result, else starts authentication with the matching cloud manager
class FileServicesCallbacks(
    private val fragment: FileServicesFragment,
    private val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Other kinds need a Pair whose first element is a cloudManagers key, or !! throws.
     */
    override operator fun invoke(response: Any?) = when (kind) {
        // The Boolean is ignored, so any value, including null, sets the OK result.
        0 -> (response as Boolean?).let {
            fragment.setOkResult()
        }
        else -> (response as Pair<*, *>).let { (driveType, authenticationCallback) ->
            (fragment.serviceMap[driveType]!! as CloudManager).authenticate(fragment.activity, authenticationCallback as AuthenticationCallback)
        }
    }
}
