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
    override fun getTitle(): String = resourceManager.getString(R.string.open_app_2fa, app.name)

    override fun getIcon(): String = app.icon

    override fun submitCode() {
        // Progress is raised before the request and cleared in both the success and error
        // callbacks.
        isInProgress.set(true)
        // A null code is sent as an empty string rather than being skipped.
        appsRepository.sendTwoFactorCode(code.get() ?: "")
            .subscribeBy(
                onError = { it ->
                    isInProgress.set(false)
                    error.set(it.toError())
                },
                onSuccess = {
                    isInProgress.set(false)
                    closer.set(null)
                }
            )
    }
}
