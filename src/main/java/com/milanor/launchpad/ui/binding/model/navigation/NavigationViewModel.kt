/*
 * Builds the launcher's navigation drawer state and exposes it to the UI as Compose states and
 * LiveData through INavigationViewModel. The constructor fills an ordered map of menu items,
 * adding the files and notes entries only when the cached login config enables them. It then
 * subscribes to the user, the current profile and the profile list from the user manager, and
 * copies each value into its state. Clicking a menu item or receiving a NavigationEvent pushes a
 * NavigationType onto the one-shot event stream, and errors from the user manager streams go to
 * the error event. Each profile from getProfile passes through applyProfile, which sets the role
 * and the selected start item.
 */
package com.milanor.launchpad.ui.binding.model.navigation

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import app.navigation.lambdas.LambdaSwitch
import app.navigation.lambdas.NavigationViewModelLambda
import androidx.compose.runtime.mutableStateOf
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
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

@SuppressLint("CheckResult")
class NavigationViewModel(
    val userManager: IUserManager,
    val loginManager: ILoginManager,
    notificationsManager: INotificationsManager,
    loginConfigRepository: ILoginConfigRepository,
    private val settingsRepository: ISettingsRepository,
) : EventViewModel(), INavigationViewModel {

    val userState by lazy { mutableStateOf<String?>(null) }
    val nameState by lazy { mutableStateOf<String?>(null) }
    val titleState by lazy { mutableStateOf<String?>(null) }
    val profileState by lazy { mutableStateOf<String?>(null) }
    val navigatorsState by lazy { mutableStateOf<List<NavigationItemViewModel>>(emptyList()) }
    val selectedState by lazy { mutableStateOf<Pair<NavigationItem, Boolean>?>(null) }
    val profilesState by lazy { mutableStateOf<List<ProfileItemViewModel>>(emptyList()) }
    val isDrawerOpen by lazy { mutableStateOf(false) }

    val eventsLiveData by lazy { SingleLiveEvent<NavigationType>() }
    private val errorEvent by lazy { SingleLiveEvent<Throwable>() }
    private val loadingLiveData by lazy { MutableLiveData(false) }

    /**
     * Sets the role label before the server call finishes, so the label shows the new role even if
     * the update fails and the error event fires.
     */
    val profileClickListener: (Profile) -> Unit = { profile ->
        profileState.value = profile.roleName
        // The picked profile becomes the user's profile on the server too.
        userManager.updateProfile(profile).subscribeBy(onError = { errorEvent.value = it })
    }
    /**
     * Moves the selection flag from the old item to the new one, then emits the type. A type with
     * no entry in the map, such as FILES when files are disabled, still becomes currentType and is
     * emitted, with no item marked selected.
     */
    val itemClickListener: (NavigationType) -> Unit = { type ->
        navigationItems[currentType]?.isSelected = false
        currentType = type
        navigationItems[type]?.isSelected = true

        eventsLiveData.setValue(type)
    }

    /**
     * A LinkedHashMap in which APPS is always present and starts out selected. A put on an
     * existing key replaces that key's item.
     */
    val navigationItems =
        linkedMapOf<NavigationType, NavigationItemViewModel>(NavigationType.APPS to NavigationItemViewModel(
            NavigationItem.APPS,
            itemClickListener
        ).apply { isSelected = true })

    var currentType: NavigationType =
        NavigationType.APPS

    /**
     * Runs after navigationItems and currentType are initialised, because Kotlin runs property
     * initialisers and init blocks in textual order. Moved above them, this block would find them
     * still null.
     */
    init {
        // The !! throws a NullPointerException when no login config is cached, so one must be
        // cached before this view model is created.
        if (loginConfigRepository.getCachedLoginConfig()!!.filesEnabled) {
            navigationItems.put(
                NavigationType.FILES,
                NavigationItemViewModel(NavigationItem.FILES, itemClickListener)
            )
        }

        if (loginConfigRepository.getCachedLoginConfig()!!.notesEnabled) {
            navigationItems.put(
                NavigationType.NOTES,
                NavigationItemViewModel(NavigationItem.NOTES, itemClickListener)
            )
        }

        // The notifications entry is always added, using a subclass that swaps its icon by
        // notification state.
        navigationItems.put(
            NavigationType.NOTIFICATIONS,
            NotificationNavigationItemViewModel(NavigationItem.NOTIFICATIONS, notificationsManager, itemClickListener)
        )

        // Forwards the type of a NavigationEvent straight to the event stream. Unlike
        // itemClickListener, it leaves currentType and the selection flags unchanged.
        subscribeEvent(NavigationEvent::class) {
            eventsLiveData.value = (it as NavigationEvent).type
        }

        // Streams stop once the view model is cleared
        userManager
            .getUser()
            .takeUntil(stateFlowable)
            .subscribeBy(
                onError = { errorEvent.value = it },
                onNext = { userState.value = it.fullPictureUrl },
            )

        // The map step also writes the picture url before passing on the display name.
        userManager
            .getUser()
            .takeUntil(stateFlowable)
            .map {
                userState.value = it.fullPictureUrl
                it.displayName
            }
            .takeUntil(stateFlowable)
            .subscribeBy(
                onError = { errorEvent.value = it },
                onNext = { nameState.value = it },
            )
        // Each emitted profile runs through applyProfile, so an error from its settings lookups
        // ends up in the error event.
        userManager
            .getProfile()
            .flatMapCompletable { applyProfile(it) }
            .subscribeBy(onError = { errorEvent.value = it })

        // The drawer lists the user's profiles; a tap on one switches to it.
        userManager.observeProfiles().takeUntil(stateFlowable)
            .subscribeBy(onError = { errorEvent.value = it }, onNext = { profiles -> profilesState.value = profiles.map { ProfileItemViewModel(it, profileClickListener) } })

        // Sorted by each item's enum ordinal, so the menu order follows NavigationItem and not the
        // insertion order above. The list is built once, here.
        navigatorsState.value = navigationItems.values.sortedBy { it.item.ordinal }

        // Emits the initial APPS type, so observers receive a start type before any click.
        event.setValue(currentType)
    }

    /**
     * Holds the user's picture url.
     */
    override val image: MutableState<String?>
        get() = userState

    override val drawerOpen: MutableState<Boolean>
        get() = isDrawerOpen

    override val profiles: MutableState<out List<IProfileItemViewModel>>
        get() = profilesState

    override val event: SingleLiveEvent<NavigationType>
        get() = eventsLiveData

    override val error: SingleLiveEvent<Throwable>
        get() = errorEvent

    override val name: MutableState<String?>
        get() = nameState

    /**
     * Holds the current profile's role.
     */
    override val role: MutableState<String?>
        get() = profileState

    override val menus: MutableState<out List<INavigationItemViewModel>>
        get() = navigatorsState

    override val loading: MutableLiveData<Boolean>
        get() = loadingLiveData

    /**
     * Starts false, and arrowDown is its negation, so the two begin as false and true.
     */
    override val arrowUp by lazy { MutableLiveData(false) }
    override val arrowDown by lazy { arrowUp.map { !it } }
    override val itemId by lazy { ObservableField<Int>() }

    override fun onClick() {
        // A null or false value becomes true, and true becomes false.
        arrowUp.value = arrowUp.value != true
    }

    /**
     * The role is set at once. selectedState changes only when the settings lookup succeeds, and
     * a lookup error is returned to the caller. Types other than 3 and 4 select APPS with false
     * without reading settings.
     */
    fun applyProfile(profile: Profile): Completable {
        profileState.value = profile.roleName

        // Only profile types 3 and 4 take the start item from the app settings
        return when (profile.roleLevel) {
            // For example, a level 3 profile with student launch enabled sets selectedState to
            // APPS paired with true.
            3 -> settingsRepository
                .getAppSettings()
                .map { NavigationItem.APPS to it.isStudentLaunchEnabled }
            4 -> settingsRepository
                .getAppSettings()
                .map { NavigationItem.APPS to it.isStaffLaunchEnabled }
            else -> Single.just(NavigationItem.APPS to false)
        }
            .doOnSuccess {
                // Set before the getSettings step, so it stays set even when that later lookup
                // fails.
                selectedState.value = it
            }
            // The class menu entry: the console for staff (level 4, as above), my classes otherwise
            .flatMap { settingsRepository.getSettings().map { settings -> LambdaSwitch(if (profile.roleLevel == 4) 1 else 2)(settings) } }
            .doOnSuccess { NavigationViewModelLambda(this, 11)(it) }
            .ignoreElement()
    }

    companion object
}
