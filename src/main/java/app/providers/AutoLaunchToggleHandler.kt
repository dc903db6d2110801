package app.providers

import com.milanor.authentication.extension.toNetworkError
import com.milanor.launchpad.model.apps.AutoLaunchResponse
import com.milanor.launchpad.ui.binding.model.settings.AutoLaunchItemViewModel
import com.milanor.launchpad.ui.binding.model.settings.AutoLaunchViewModel
import java.net.HttpURLConnection

// Result callbacks of an auto-launch toggle request; caseIndex 0 handles errors, 1 handles success.
class AutoLaunchToggleHandler : (Any?) -> Any? {
    val caseIndex: Int
    val viewModel: AutoLaunchItemViewModel
    val itemViewModel: AutoLaunchViewModel
    val enabled: Boolean

    /**
     * Argument order (item, host, enabled) selects the success case; viewModel holds the item and
     * itemViewModel the host.
     */
    constructor(viewModel: AutoLaunchItemViewModel, itemViewModel: AutoLaunchViewModel, enabled: Boolean) {
        caseIndex = 1
        this.viewModel = viewModel
        this.itemViewModel = itemViewModel
        this.enabled = enabled
    }

    /**
     * Argument order (item, enabled, host) selects the error case.
     */
    constructor(viewModel: AutoLaunchItemViewModel, enabled: Boolean, itemViewModel: AutoLaunchViewModel) {
        caseIndex = 0
        this.viewModel = viewModel
        this.enabled = enabled
        this.itemViewModel = itemViewModel
    }

    override fun invoke(p1: Any?): Any? {
        val self = viewModel
        val host = itemViewModel
        val isEnabled = enabled
        return when (caseIndex) {
            0 -> {
                val e = p1 as Throwable
                self.checked = false
                // Restores the flag flipped before the request.
                self.userAutoLaunch = !isEnabled
                // A 401 goes to the host's error stream; any other failure only shows its message.
                if (e.toNetworkError().code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    host.error.postValue(e.toNetworkError())
                } else {
                    host.event.postValue(e.message)
                }
                Unit
            }
            else -> {
                val it = p1 as AutoLaunchResponse
                self.checked = false
                // The server's count replaces the local one used by the limit check.
                host.autoLaunchCount = it.count
                // first throws if no item with this app id remains in data.
                val target = host.data.first { it.app.id == self.app.id }
                target.userAutoLaunch = isEnabled
                Unit
            }
        }
    }
}
