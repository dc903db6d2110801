package com.milanor.launchpad.ui.binding.model.settings

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.manager.base.IUserManager
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.repository.ISettingsRepository
import com.milanor.launchpad.ui.event.EndSessionsDialogEvent
import com.milanor.launchpad.ui.event.EndSessionsEvent
import com.milanor.launchpad.ui.event.SettingEvent
import io.reactivex.rxkotlin.subscribeBy

/**
 * Sign-out and settings subscriptions are not kept, so the unused-result lint check is silenced.
 */
@SuppressLint("CheckResult")
class SettingsViewModel(private val userManager: IUserManager,
                        private val settingsRepository: ISettingsRepository) : EventViewModel(), ISettingsViewModel {

    private val settings by lazy { MutableLiveData<Any?>() }
    private val progress by lazy { MutableLiveData<Boolean>() }
    private val actions by lazy { MutableLiveData<Boolean>() }
    private val errorEvent by lazy { SingleLiveEvent<String>() }
    private val closeEvent by lazy { SingleLiveEvent<Unit>() }

    private var settingKey: String? = null
    private var lastSelection = 0

    init {
        // Any SettingEvent closes the screen at once, with no network call.
        subscribeEvent(SettingEvent::class) { _ -> closeEvent.value = Unit }
        // Both end-session events sign out with false and close only when sign-out completes. A
        // failure raises its message instead.
        subscribeEvent(EndSessionsDialogEvent::class) { _ ->
            userManager.signOut(false)
                .subscribeBy(onError = { errorEvent.value = it.message }, onComplete = { closeEvent.value = Unit })
        }
        subscribeEvent(EndSessionsEvent::class) { _ ->
            userManager.signOut(false)
                .subscribeBy(onError = { errorEvent.value = it.message }, onComplete = { closeEvent.value = Unit })
        }

        // Settings load once, at construction. On failure the error message is raised and settings
        // keeps no value.
        settingsRepository.getUserSettings()
            .subscribeBy(onError = { errorEvent.value = it.message }, onSuccess = { settings.value = it })
    }

    override fun getProgressLiveData(): MutableLiveData<Boolean> = progress

    override fun getSettings(): MutableLiveData<Any?> = settings

    override fun getEvent(): SingleLiveEvent<Unit> = closeEvent

    override fun getError(): SingleLiveEvent<String> = errorEvent

    /**
     * Loading comes from actions, kept apart from the progress flag returned by
     * getProgressLiveData.
     */
    override fun getLoading(): MutableLiveData<Boolean> = actions
}
