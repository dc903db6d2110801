/*
 * An apps screen for the contents of one folder. It gives AppsViewModel a source that fetches the
 * apps and keeps only the children of the entry whose id matches the folder. On top of that it
 * adds the folder name, a lock icon and a "no apps" message, and it ties edit mode to the blur.
 * After each delete or move it reloads and posts RESULT_ACTIVITY.
 */
package com.milanor.launchpad.ui.binding.model.apps

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.android.R
import com.milanor.launchpad.manager.IAppsCoordinator
import com.milanor.launchpad.manager.IHistoryManager
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.repository.IAppsRepository
import com.milanor.launchpad.repository.IFavoritesRepository
import com.milanor.launchpad.repository.ISettingsRepository
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.compose.apps.CloseFolderEvent

@SuppressLint("CheckResult")
class FolderAppViewModel constructor(
    appsRepository: IAppsRepository,
    favoritesRepository: IFavoritesRepository,
    historyManager: IHistoryManager,
    resourceManager: IResourceManager,
    settingsRepository: ISettingsRepository,
    appsCoordinator: IAppsCoordinator,
    val folder: AppModel,
    enabled: Boolean,
) : AppsViewModel(
    appsRepository,
    favoritesRepository,
    historyManager,
    resourceManager,
    settingsRepository,
    appsCoordinator,
    appsRepository.fetchApps(true)
        .map { apps -> apps.firstOrNull { it.id == folder.id }?.apps.orEmpty() },
    enabled
), IFolderAppViewModel {
    val folderLiveData: MutableLiveData<String> by lazy { MutableLiveData(folder.name) }
    val folderName get() = folderLiveData
    // Null means no lock icon is shown.
    val lockIcon get() = if (folder.isLocked) R.drawable.ic_lock else null

    init {
        messageLiveData.value = resourceManager.getString(R.string.no_apps)
        // A tap on the dimmed overlay ends edit mode.
        subscribeEvent(CloseFolderEvent::class) { setEditMode(false) }
        refresh()
    }

    // Turning edit mode off clears the blur as well, so the blur always follows editState.
    override fun setEditMode(enabled: Boolean) {
        super.setEditMode(enabled)
        // Turning edit mode on also posts to blurLiveData.
        blurLiveData.value = enabled
    }

    override fun onAppDeleted(appModel: AppModel) {
        super.onAppDeleted(appModel)
        // Posted right after the reload starts, with no payload.
        event.value = Action(AppAction.RESULT_ACTIVITY, null)
    }

    override fun onAppMoved(appModel: AppModel) {
        super.onAppMoved(appModel)
        event.value = Action(AppAction.RESULT_ACTIVITY, null)
    }
}
