/*
 * Creates a new app through the apps repository. It supplies the create-specific strings and
 * reports progress, errors and success through the base dialog's streams.
 */
package com.milanor.launchpad.ui.binding.model.dialog

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.android.R
import com.milanor.launchpad.repository.IAppsRepository
import com.milanor.launchpad.ui.binding.model.base.Action
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
class CreateAppViewModel(
    private val appsRepository: IAppsRepository,
    resourceManager: IResourceManager
) :
    AppDialogViewModel(resourceManager) {

    override val titleRes: Int
        @StringRes get() = R.string.create
    override val label: Int
        @StringRes get() = R.string.apps_select_app_icon
    override val title: Int
        @StringRes get() = R.string.create_app

    override fun saveApp(name: String, url: String, icon: String) {
        progressLiveData.value = true
        // The first lambda handles failure and the second handles completion. Both clear
        // progressLiveData. Failure forwards the throwable to error, and success emits SUCCESS
        // with no payload.
        appsRepository.addNewApp(name, url, icon)
            .subscribeBy({
                progressLiveData.value = false
                error.value = it
            }, {
                progressLiveData.value = false
                event.value = Action(AppDialogAction.SUCCESS, null)
            })
    }
}
