/*
 * Handles the outcome of one auto-launch toggle request, and the constructor's argument order
 * chooses the case: error (0) or success (1). Both cases clear item.checked. An error restores the
 * flag the item had before the toggle, and a success takes the server's count and sets the flag on
 * the matching entry in host.data.
 */
package app.providers

import com.milanor.authentication.extension.toNetworkError
import com.milanor.launchpad.model.apps.AutoLaunchResponse
import com.milanor.launchpad.ui.binding.model.settings.AutoLaunchItemViewModel
import com.milanor.launchpad.ui.binding.model.settings.AutoLaunchViewModel
import java.net.HttpURLConnection

// Result callbacks of an auto-launch toggle request; caseIndex 0 handles errors, 1 handles success.
class AutoLaunchToggleHandler : (Any?) -> Any? {
    val caseIndex: Int
    val item: AutoLaunchItemViewModel
    val host: AutoLaunchViewModel
    val enabled: Boolean

    /**
     * Argument order (item, host, enabled) selects the success case.
     */
    constructor(item: AutoLaunchItemViewModel, host: AutoLaunchViewModel, enabled: Boolean) {
        caseIndex = 1
        this.item = item
        this.host = host
        this.enabled = enabled
    }

    constructor(item: AutoLaunchItemViewModel, enabled: Boolean, host: AutoLaunchViewModel) {
        caseIndex = 0
        this.item = item
        this.enabled = enabled
        this.host = host
    }

    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val e = p1 as Throwable
                item.checked = false
                // enabled is the value that was requested, so its negation is the state before the
                // tap.
                item.userAutoLaunch = !enabled
                // Only HTTP 401 goes to the error LiveData; every other failure posts its message
                // text as an event.
                if (e.toNetworkError().code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    host.error.postValue(e.toNetworkError())
                } else {
                    host.event.postValue(e.message)
                }
                Unit
            }
            else -> {
                val it = p1 as AutoLaunchResponse
                item.checked = false
                host.autoLaunchCount = it.count
                // The entry is looked up by app id in the current list, which a reload may have
                // rebuilt since the request; first throws if no entry has that id.
                val target = host.data.first { it.app.id == item.app.id }
                target.userAutoLaunch = enabled
                Unit
            }
        }
    }
}
