/*
 * Applies SSO application results to one SsoApplicationViewModel, with kind choosing both how the
 * argument is cast and which update runs. Extensions are forwarded to inputProcessor, errors go
 * either to the view model or to inputProcessor, and URL results end up in url.
 */
package app.launchpad.paging

import com.milanor.authentication.extension.toError
import com.milanor.authentication.network.model.User
import com.milanor.launchpad.model.sso.SsoExtension
import com.milanor.launchpad.model.sso.SsoSelector
import com.milanor.launchpad.ui.binding.model.SsoApplicationViewModel
import java.util.Locale

class SsoApplicationHandler(
    val viewModel: SsoApplicationViewModel,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> onSuccess(value as Triple<*, *, *>?)
            1 -> onError(value as Throwable)
            2 -> onNext(value as Pair<*, *>)
            3 -> onUrl(value as Triple<*, *, *>)
            4 -> onThrowable(value as Throwable)
            else -> onExtension(value as SsoExtension)
        }
    }

    private fun onSuccess(value: Triple<*, *, *>?) {

        viewModel.eventManager.onSsoClicked(viewModel.extension)
    }

    private fun onError(value: Throwable) {

        viewModel.error.value = value.toError()
    }

    private fun onNext(value: Pair<*, *>) {

        viewModel.selectors = value.first as List<SsoSelector>?
        viewModel.hasSubscribed = true

        viewModel.url.value = value.second as String?
    }

    private fun onUrl(value: Triple<*, *, *>) {

        val extension = value.first as SsoExtension
        val user = value.second as User
        // Both flags are cleared before url is written, so anything that reacts to that write
        // already sees them false.
        viewModel.hasSubscribed = false
        viewModel.pendingLaunch = false
        // Locale.ENGLISH keeps the numeric app id in ASCII digits whatever the device locale; the
        // id fills the first placeholder as a decimal and the user token fills the second as text.
        viewModel.url.value = String.format(
            Locale.ENGLISH,
            "https://portal.example/browsersso/%1\$d/%2\$s", extension.appId,
            user.token
        )
    }

    private fun onThrowable(value: Throwable) {

        viewModel.inputProcessor.onError(value)
    }

    private fun onExtension(value: SsoExtension) {

        // first() throws NoSuchElementException when userAuth is empty, so nothing reaches
        // inputProcessor in that case.
        viewModel.inputProcessor.onNext(value to value.userAuth.first())
    }

}
