package com.milanor.launchpad.ui.binding.model.settings

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.manager.base.IUserManager
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.repository.ISettingsRepository
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.event.EndSessionsDialogEvent
import com.milanor.launchpad.ui.event.EndSessionsEvent
import com.milanor.launchpad.ui.event.SettingEvent
import app.providers.SettingsEventObserver
import io.reactivex.rxkotlin.subscribeBy

/**
 * Sign-out and settings subscriptions are not kept, so the unused-result lint check is silenced.
 */
@SuppressLint("CheckResult")
class SettingsViewModel(val userManager: IUserManager,
                        val settingsRepository: ISettingsRepository) : EventViewModel(), ISettingsViewModel {

    // The avatar and locker settings are always listed; the settings read below add the others.
    override val settings by lazy {
        MutableLiveData<List<ISettingItemViewModel>>(listOf(SettingType.AVATAR, SettingType.LOCKER).map(::SettingItemViewModel))
    }
    val progress by lazy { MutableLiveData<Boolean>() }
    val actions by lazy { MutableLiveData<Boolean>() }
    private val errorEvent by lazy { SingleLiveEvent<RetrofitException>() }
    private val actionEvent by lazy { SingleLiveEvent<Action<SettingType, Any?>?>() }

    var passwordPolicy: String? = null
    var lastSelection = 0

    init {
        // A SettingEvent posts the action that opens its setting; the end-session events show the
        // dialog and end the sessions.
        subscribeEvent(SettingEvent::class) { SettingsEventObserver(this, 0)(it) }
        subscribeEvent(EndSessionsDialogEvent::class) { SettingsEventObserver(this, 1)(it) }
        subscribeEvent(EndSessionsEvent::class) { SettingsEventObserver(this, 2)(it) }

        // Settings load once, at construction. On failure the error is raised and only the
        // settings listed from the start stay.
        settingsRepository.getUserSettings()
            .subscribeBy(onError = { SettingsEventObserver(this, 3)(it) }, onSuccess = { SettingsEventObserver(this, 4)(it) })
    }

    fun settingAction(): SingleLiveEvent<Action<SettingType, Any?>?> = actionEvent

    override val progressLiveData: MutableLiveData<Boolean> get() = progress

    override val event: SingleLiveEvent<Action<SettingType, Any?>?> get() = actionEvent

    override val error: SingleLiveEvent<RetrofitException> get() = errorEvent

    /**
     * Loading comes from actions, kept apart from the progress flag returned by
     * progressLiveData.
     */
    override val loading: MutableLiveData<Boolean> get() = actions
}
