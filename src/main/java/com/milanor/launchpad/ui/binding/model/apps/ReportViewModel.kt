/*
 * Backs the dialog for reporting an issue with one app. Typed text from ReportEvent.TextChanged is
 * copied into the text field, and ReportEvent.Send calls validateAndSave; submit sends the text
 * with the app's id to reportIssue. Loading switches save off, and each text change switches it
 * back on. Title, icon, name and the auto-launch and SSO flags come straight from the app.
 */
package com.milanor.launchpad.ui.binding.model.apps

import android.annotation.SuppressLint
import com.milanor.authentication.extension.asRetrofitException
import com.milanor.authentication.extension.observeSource
import com.milanor.authentication.extension.toObservable
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.repository.IAppsRepository
import com.milanor.launchpad.ui.binding.model.base.EditTextDialogViewModel
import com.milanor.launchpad.ui.compose.apps.ReportEvent
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
class ReportViewModel(
    private val appsRepository: IAppsRepository,
    private val app: AppModel
) : EditTextDialogViewModel(), IReportViewModel {

    init {
        // Save is enabled unless loading is exactly true.
        saveEnabledLiveData.observeSource(loadingLiveData) {
            saveEnabledLiveData.value = it != true
        }

        // The form's typed text fills the field, and its send button submits.
        subscribeEvent(ReportEvent.TextChanged::class) { text.set((it as ReportEvent.TextChanged).text) }
        subscribeEvent(ReportEvent.Send::class) { validateAndSave() }

        text.toObservable().subscribeBy(
            onNext = {
                saveEnabledLiveData.value = true
            }
        )
    }

    override val titleRes: Int
        get() = R.string.issue

    override val icon: String
        get() = app.icon

    override val name: String
        get() = app.name

    /**
     * Failure clears loading, exposes the error and posts errors_occurred; success clears loading
     * and posts null on event.
     */
    override fun submit(text: String) {
        loadingLiveData.value = true

        appsRepository.reportIssue(app.id, text).subscribeBy(
            onError = {
                loadingLiveData.value = false

                error.value = it.asRetrofitException()

                event.value = R.string.errors_occurred
            },
            onComplete = {
                loadingLiveData.value = false
                event.value = null
            }
        )
    }

    override val isAutoLaunch: Boolean
        get() = app.isAutoLaunch

    override val isSso: Boolean
        get() = app.isSso()
}
