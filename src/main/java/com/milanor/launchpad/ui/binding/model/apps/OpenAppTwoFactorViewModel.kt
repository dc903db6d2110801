/*
 * Runs the two-factor code prompt for one app: title and icon come from the app model, and the
 * typed code goes to the apps repository. onConfirm, submit and submitCode all lead to the same
 * request. The outcome reaches the screen only through the base class's loading, error and event
 * holders.
 */
package com.milanor.launchpad.ui.binding.model.apps

import com.milanor.authentication.extension.toError
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.base.BaseCodeTwoFactorViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.repository.IAppsRepository
import io.reactivex.rxkotlin.subscribeBy

class OpenAppTwoFactorViewModel(
    private val appsRepository: IAppsRepository,
    private val resourceManager: IResourceManager,
    private val app: AppModel
) : BaseCodeTwoFactorViewModel<String, String>(),
    IOpenAppTwoFactorViewModel {
    override val iconRes: Int? = null
    override val textRes: Int? = null
    override val info: String get() = getTitle()
    /**
     * The button label reuses the base class's titleRes.
     */
    override val buttonText: Int get() = titleRes
    // Set when the screen pauses, so a code copied in another app is offered for pasting on return.
    private var paused = false

    override fun getTitle(): String = resourceManager.getFormattedString(R.string.open_app_2fa, app.name)

    override fun getIcon(): String = app.icon

    override fun submit() = submitCode()

    override fun onConfirm() = submit()

    override fun setPaused(paused: Boolean) { this.paused = paused }

    /**
     * Depends only on the last setPaused call, not on what the clipboard holds.
     */
    override fun shouldOfferPaste() = paused

    /**
     * Sets loading before the request and clears it on either outcome; a null code is sent as an
     * empty string. On failure the throwable is turned into error with toError; on success event
     * is set to null.
     */
    override fun submitCode() {
        loading.value = true
        appsRepository.sendTwoFactorCode(code.get() ?: "")
            .subscribeBy(
                onError = { it ->
                    loading.value = false
                    error.value = it.toError()
                },
                onSuccess = {
                    loading.value = false
                    event.value = null
                }
            )
    }
}
