package com.milanor.launchpad.ui.binding.model.navigation

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.manager.base.ILoginManager
import com.milanor.authentication.manager.base.IUserManager
import com.milanor.authentication.network.model.Profile
import com.milanor.authentication.repository.ILoginConfigRepository
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.manager.INotificationsManager
import com.milanor.launchpad.repository.ISettingsRepository
import com.milanor.launchpad.ui.event.NavigationEvent
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy

/**
 * Disposables returned by subscribeBy are not kept, so the unused-result lint check is silenced.
 */
@SuppressLint("CheckResult")
class NavigationViewModel(
    private val userManager: IUserManager,
    private val loginManager: ILoginManager,
    notificationsManager: INotificationsManager,
    loginConfigRepository: ILoginConfigRepository,
    private val settingsRepository: ISettingsRepository,
) : EventViewModel(), INavigationViewModel {

    val userState by lazy { mutableStateOf<Any?>(null) }
    val nameState by lazy { mutableStateOf<String?>(null) }
    val titleState by lazy { mutableStateOf<String?>(null) }
    val profileState by lazy { mutableStateOf<String?>(null) }
    val navigatorsState by lazy { mutableStateOf<List<NavigationItemViewModel>>(emptyList()) }
    val selectedState by lazy { mutableStateOf<Pair<NavigationItem, Boolean>?>(null) }

    private val eventsLiveData by lazy { SingleLiveEvent<NavigationType>() }
    private val errorEvent by lazy { SingleLiveEvent<Throwable>() }
    private val navigationEvent by lazy { MutableLiveData<NavigationEvent>() }

    private val appsClickListener: (Profile) -> Unit = { profile ->
        profileState.value = profile.getEmail()
    }
    /**
     * Runs only on clicks, after navigationItems and currentType are set, so it must not fire
     * during construction. It deselects the old item before selecting the new one, then emits the
     * type.
     */
    private val itemClickListener: (NavigationType) -> Unit = { type ->
        navigationItems[currentType]?.setSelected(false)
        currentType = type
        navigationItems[type]?.setSelected(true)

        eventsLiveData.setValue(type)
    }

    /**
     * Insertion order is kept, and APPS starts selected to match the initial currentType.
     */
    private val navigationItems =
        linkedMapOf<NavigationType, NavigationItemViewModel>(NavigationType.APPS to NavigationItemViewModel(
            NavigationItem.APPS,
            itemClickListener
        ).apply { setSelected(true) })

    private var currentType: NavigationType =
        NavigationType.APPS

    init {
        // Throws NullPointerException when no login config is available, so construction fails.
        if (loginConfigRepository.getLoginConfig()!!.isFilesEnabled()) {
            navigationItems.put(
                NavigationType.FILES,
                NavigationItemViewModel(NavigationItem.FILES, itemClickListener)
            )
        }

        if (loginConfigRepository.getLoginConfig()!!.isNotesEnabled()) {
            navigationItems.put(
                NavigationType.NOTES,
                NavigationItemViewModel(NavigationItem.NOTES, itemClickListener)
            )
        }

        // NOTIFICATIONS is always present, whatever the config flags say.
        navigationItems.put(
            NavigationType.NOTIFICATIONS,
            NotificationNavigationItemViewModel(NavigationItem.NOTIFICATIONS, notificationsManager, itemClickListener)
        )

        subscribeEvent(NavigationEvent::class) {
            navigationEvent.value = it
        }

        // Streams stop once the view model is cleared
        userManager
            .getUser()
            .takeUntil(clearedSignal)
            .subscribeBy(
                onError = { errorEvent.value = it },
                onNext = { userState.value = it },
            )

        userManager
            .observeUserChanges()
            .takeUntil(clearedSignal)
            .map {
                // Each user change also updates userState, and only the username is passed on to
                // nameState.
                userState.value = it
                it.username
            }
            .takeUntil(clearedSignal)
            .subscribeBy(
                onError = { errorEvent.value = it },
                onNext = { nameState.value = it },
            )
        // Failures from getProfile and from applyProfile both end up in errorEvent.
        userManager
            .getProfile()
            .flatMapCompletable { applyProfile(it) }
            .subscribeBy(onError = { errorEvent.value = it })

        // Display order follows item.order, not the order the items were added.
        navigatorsState.value = navigationItems.values.sortedBy { it.item.order }

        // Emits APPS so observers start on the item that is already selected.
        getEvent().setValue(currentType)
    }

    override fun getTitle(): MutableState<Any?> {
        return userState
    }

    override fun getSubtitle(): MutableState<String?> {
        return titleState
    }

    override fun getRepository(): MutableState<Pair<NavigationItem, Boolean>?> {
        return selectedState
    }

    override fun getEvent(): SingleLiveEvent<NavigationType> {
        return eventsLiveData
    }

    override fun getError(): SingleLiveEvent<Throwable> {
        return errorEvent
    }

    override fun getName(): MutableState<String?> {
        return nameState
    }

    /**
     * Holds the current profile's email.
     */
    override fun getBadge(): MutableState<String?> {
        return profileState
    }

    override fun getMessage(): MutableState<List<NavigationItemViewModel>> {
        return navigatorsState
    }

    /**
     * Carries the NavigationEvent values forwarded by subscribeEvent.
     */
    override fun getLoading(): MutableLiveData<NavigationEvent> {
        return navigationEvent
    }

    /**
     * The email is set at once. selectedState changes only when the settings lookup succeeds, and
     * a lookup error is returned to the caller. Types other than 3 and 4 select APPS with false
     * without reading settings.
     */
    fun applyProfile(profile: Profile): Completable {
        profileState.value = profile.getEmail()

        // Only profile types 3 and 4 take the start item from the app settings
        return when (profile.getType()) {
            3 -> settingsRepository
                .getAppSettings()
                .map { NavigationItem.APPS to it.isStudentLaunchEnabled() }
            4 -> settingsRepository
                .getAppSettings()
                .map { NavigationItem.APPS to it.isStaffLaunchEnabled() }
            else -> Single.just(NavigationItem.APPS to false)
        }
            .doOnSuccess {
                selectedState.value = it
            }
            .ignoreElement()
    }

    companion object
}
