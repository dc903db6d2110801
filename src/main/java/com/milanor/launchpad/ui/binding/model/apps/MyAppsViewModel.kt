/*
 * Drives the main app list on top of AppsViewModel, handing it a fetchApps(true) stream that calls
 * eventManager.onFolderFound when any fetched item is a folder. Subscribed events for expand,
 * collapse, library, add app, add folder, dismiss and click become expansion changes,
 * navigateEvent values or panel updates through setExpanded, updateStates and onDismiss, which all
 * write the same MutableState fields. Several interface states are plain aliases of those fields.
 * Settings fill two flags read by updateStates, and a stored preference triggers one notification
 * load whose non-empty result goes out on messageEvent.
 */
package com.milanor.launchpad.ui.binding.model.apps

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.repository.IPreference
import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.launchpad.android.R
import com.milanor.launchpad.manager.IAppsCoordinator
import com.milanor.launchpad.manager.IEventManager
import com.milanor.launchpad.manager.IHistoryManager
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.apps.AppType
import com.milanor.launchpad.model.notifications.Notification
import com.milanor.launchpad.repository.IAppsRepository
import com.milanor.launchpad.repository.IFavoritesRepository
import com.milanor.launchpad.repository.INotificationsRepository
import com.milanor.launchpad.repository.ISettingsRepository
import com.milanor.launchpad.ui.binding.model.base.IndexedAction
import com.milanor.launchpad.ui.event.AddAppEvent
import com.milanor.launchpad.ui.event.AddFolderEvent
import com.milanor.launchpad.ui.event.CollapseEvent
import com.milanor.launchpad.ui.event.DismissEvent
import com.milanor.launchpad.ui.event.ExpandEvent
import com.milanor.launchpad.ui.event.LibraryEvent
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
class MyAppsViewModel(
    appsRepository: IAppsRepository,
    favoritesRepository: IFavoritesRepository,
    historyManager: IHistoryManager,
    settingsRepository: ISettingsRepository,
    notificationsRepository: INotificationsRepository,
    private val eventManager: IEventManager,
    resourceManager: IResourceManager,
    appsCoordinator: IAppsCoordinator,
    preference: IPreference,
    isCreatingNewDevice: Boolean
) : AppsViewModel(
    appsRepository,
    favoritesRepository,
    historyManager,
    resourceManager,
    settingsRepository,
    appsCoordinator,
    appsRepository.fetchApps(true).doOnSuccess { if (it.any { app -> app.isFolder }) eventManager.onFolderFound() },
    isCreatingNewDevice
), IMyAppsViewModel {

    // While expanded, updateStates keeps blurLiveData true even when not visible.
    @JvmField var isExpanded = false

    // Both default to false and are only read by updateStates, so panels stay hidden until
    // settings load and updateStates runs again.
    var hasCustomContent = false
    var hasHeaderContent = false

    // Carries a MyAppAction for the library, new app or new folder screen.
    override val navigateEvent: SingleLiveEvent<Any?> by lazy { SingleLiveEvent<Any?>() }

    val messageEvent: SingleLiveEvent<Any?> by lazy { SingleLiveEvent<Any?>() }

    override val searchState: MutableState<Boolean> by lazy { mutableStateOf(false) }

    // Starts true, and setExpanded keeps it the inverse of the expanded flag.
    val dismissedState: MutableState<Boolean> by lazy { mutableStateOf(true) }

    // Set while a search with a query shows its header; the keyboard's loadingState stays the base class's.
    override val listState: MutableState<Boolean> by lazy { mutableStateOf(false) }

    val headerState: MutableState<String> by lazy { mutableStateOf("") }

    val customState: MutableState<Boolean> by lazy { mutableStateOf(false) }

    val footerState: MutableState<Boolean> by lazy { mutableStateOf(false) }

    val clickEvent: SingleLiveEvent<Any> by lazy { SingleLiveEvent<Any>() }

    // Alias getters: favoritesState is searchState, folderState is dismissedState, recentState is
    // footerState, and so on; writes through either name change the same state.
    override val favoritesState: MutableState<Boolean> get() = searchState

    override val folderState: MutableState<Boolean> get() = dismissedState

    override val header: MutableState<String> get() = headerState

    override val custom: MutableState<Boolean> get() = customState

    override val recentState: MutableState<Boolean> get() = footerState

    override val showMessageEvent: SingleLiveEvent<Any?> get() = messageEvent

    override val keyboardEvent: SingleLiveEvent<Any> get() = clickEvent


    init {

        // The empty flag starts false; onDismissWithSelection later sets it from the results.
        emptyLiveData.value = false

        subscribeEvent(ExpandEvent::class) {
            setExpanded(true)
        }

        subscribeEvent(CollapseEvent::class) {
            setExpanded(false)
        }

        subscribeEvent(LibraryEvent::class) {
            navigateEvent.value = MyAppAction.APP_LIBRARY
        }

        subscribeEvent(AddAppEvent::class) {
            navigateEvent.value = MyAppAction.NEW_APP
        }

        subscribeEvent(AddFolderEvent::class) {
            navigateEvent.value = MyAppAction.NEW_FOLDER
        }

        subscribeEvent(DismissEvent::class) {
            onDismiss()
        }

        // Any click shows search, with the custom and footer panels gated by the settings flags.
        subscribeEvent(ClickEvent::class) { updateStates(true) }

        // A failed settings load leaves both flags false.
        settingsRepository.getAppSettings()
            .subscribeBy(
                onError = {
                },
                onSuccess = { settings ->
                    hasCustomContent = settings.addAppEnabled
                    hasHeaderContent = settings.libraryEnabled
                }
            )

        // a pending notification request is consumed once
        if (preference.getBoolean("show_notifications", false)) {

            // The flag is cleared before the fetch, so a failed load is not retried on the next
            // construction.
            preference.putBoolean("show_notifications", false)

            notificationsRepository.notifications
                .subscribeBy(
                    onError = {
                    },
                    onSuccess = ::onNotificationsLoaded
                )

        }

    }

    // Entering edit mode expands the list and leaving it collapses it.
    override fun setEditMode(editMode: Boolean) {
        super.setEditMode(editMode)

        setExpanded(editMode)
    }

    // Example: true gives blur on, dismissedState off, and search, custom and footer off while
    // blur stays on via isExpanded; false gives blur off and dismissedState on and leaves the
    // other states as they were.
    fun setExpanded(expanded: Boolean) {
        isExpanded = expanded

        blurLiveData.value = expanded
        dismissedState.value = !expanded

        if (expanded) {
            updateStates(false)
        }
    }

    // The custom and footer panels are only shown while visible and enabled by the settings
    fun updateStates(visible: Boolean) {
        // Example: visible true with addAppEnabled on and libraryEnabled off shows search but
        // neither panel; with both on, all three show. Custom needs both flags.
        searchState.value = visible
        blurLiveData.value = visible || isExpanded
        customState.value = visible && hasCustomContent && hasHeaderContent
        footerState.value = visible && hasHeaderContent
    }

    // Ends with blurLiveData false and dismissedState true, whatever state came before.
    override fun onDismiss() {
        footerState.value = false
        customState.value = false
        dismissedState.value = true

        // updateStates(false) still leaves blur on if isExpanded is true; the following
        // setExpanded(false) is what clears it.
        updateStates(false)
        setExpanded(false)
    }

    // FILES is checked before isFolder, so a FILES item never takes the folder path. The first two
    // branches fire clickEvent, exposed as keyboardEvent, before posting an app event; others go
    // to the base class and then call eventManager.onAppOpened.
    override fun openApp(app: AppModel) {
        when {
            app.appType == AppType.FILES -> {
                clickEvent.value = null
                event.value = IndexedAction(AppAction.NAVIGATE_FILES, null)
            }
            app.isFolder -> {
                clickEvent.value = null
                data.indexOf(app)
                event.value = IndexedAction(AppAction.APP_FOLDER, app)
            }
            else -> {
                super.openApp(app)
                eventManager.onAppOpened()
            }
        }
    }

    // With a query, the header is shown and reflects the results. No results gives the
    // not-found message. Any non-folder uses the application plural. Only folders uses the folder
    // plural. Example: 2 folders and 1 app give the application plural with count 3. Without a
    // query, the header goes and the no-apps message appears only for an empty list.
    override fun onDismissWithSelection(query: String, results: List<AppModel>) {

        // Resets panels and expansion before applying the results.
        onDismiss()

        if (query.isNotEmpty()) {

            listState.value = true

            when {
                results.isEmpty() -> {
                    emptyLiveData.value = true

                    headerState.value = resourceManager.getString(R.string.whoops)

                    messageLiveData.value = resourceManager.getFormattedString(
                        R.string.search_error, query
                    )
                }
                results.any { !it.isFolder } -> {
                    emptyLiveData.value = false

                    headerState.value = resourceManager.getQuantityString(
                        R.plurals.applications_found, results.size
                    )
                }
                else -> {
                    emptyLiveData.value = false

                    headerState.value = resourceManager.getQuantityString(
                        R.plurals.folders_found, results.size
                    )
                }
            }

        } else {

            if (results.isEmpty()) {
                messageLiveData.value = resourceManager.getString(R.string.no_apps)
            }

            emptyLiveData.value = results.isEmpty()
            listState.value = false

        }

    }

    // An empty list posts nothing; otherwise the whole list goes out on messageEvent, which
    // showMessageEvent exposes.
    private fun onNotificationsLoaded(notifications: List<Notification>) {

        if (notifications.isEmpty()) {
            return
        }

        messageEvent.value = notifications

    }

}
