/*
 * Backs the edit-app dialog. Init prefills name, url and icon from the given app, and saveApp
 * writes the edits to the apps repository and then to the app's latest history entry. Progress,
 * errors and the success action go through state held by AppDialogViewModel.
 */
package com.milanor.launchpad.ui.binding.model.dialog

import android.annotation.SuppressLint
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.repository.IAppsRepository
import com.milanor.launchpad.repository.IHistoryRepository
import com.milanor.launchpad.ui.binding.model.base.Action
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
class UpdateAppViewModel(
    private val appsRepository: IAppsRepository,
    val historyRepository: IHistoryRepository,
    resourceManager: IResourceManager,
    private val app: AppModel
) : AppDialogViewModel(resourceManager) {
    override val title: Int
        get() = R.string.edit_application

    override val label: Int
        get() = R.string.apps_update_app_icon

    override val titleRes: Int
        get() = R.string.save

    override fun saveApp(name: String, url: String, icon: String) {
        progressLiveData.value = true
        // Edits go to the clone rather than to app, and app is still what getLastOpened is given
        // to find the history entry.
        val clone = app.clone()
        clone.name = name
        clone.url = url
        clone.icon = icon
        // Save the edited app, then update its history entry
        appsRepository.updateApp(clone)
            .andThen(historyRepository.getLastOpened(app))
            .flatMapCompletable {
                // Only the name and icon are copied into the history entry; the url is not.
                it.appName = name
                it.appIcon = icon
                historyRepository.addHistory(it)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { error.value = it }, onComplete = { event.value = Action(AppDialogAction.SUCCESS, null) })
    }

    /**
     * Fills the base class's bound fields and icon live data so the dialog opens showing the app's
     * current values.
     */
    init {
        name.set(app.name)
        url.set(app.url)
        selectedIcon = app.icon
        iconLiveData.value = selectedIcon
        contentDescriptionLiveData.value = resourceManager.getString(R.string.icon)
    }
}
