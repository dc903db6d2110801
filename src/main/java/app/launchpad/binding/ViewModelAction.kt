/*
 * Runs one of many unrelated actions, chosen by index, against an owner of a matching type. Some
 * branches reset an owner's loading and event state. Others return a new observable holder seeded
 * from the owner, refresh or invoke the owner, or build a ViewModel for a fragment or dialog
 * through ViewModelProvider and its factory. Owner and index must agree: a mismatched pair throws
 * ClassCastException at the cast. Results come back as Any?, so callers cast them back, and
 * state-resetting branches return Unit. Any index outside 0 to 28 falls through to the
 * ManageFolderFragment branch.
 */
package app.launchpad.binding

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.paging.compose.LazyPagingItems
import com.milanor.authentication.network.model.UserDomain
import com.milanor.authentication.ui.model.DomainsViewModel
import com.milanor.authentication.ui.model.DomainsViewModelFactory
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.apps.Library
import com.milanor.launchpad.model.apps.LibraryAppModel
import com.milanor.launchpad.ui.binding.model.apps.ApplicationViewModel
import com.milanor.launchpad.ui.binding.model.apps.ApplicationViewModelFactory
import com.milanor.launchpad.ui.binding.model.apps.FolderMoveViewModel
import com.milanor.launchpad.ui.binding.model.apps.FolderMoveViewModelFactory
import com.milanor.launchpad.ui.binding.model.apps.ManageFolderViewModel
import com.milanor.launchpad.ui.binding.model.apps.ManageFolderViewModelFactory
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.classes.EditThreadViewModel
import com.milanor.launchpad.ui.binding.model.classes.StudentViewModel
import com.milanor.launchpad.ui.binding.model.dialog.AppDialogAction
import com.milanor.launchpad.ui.binding.model.dialog.CreateAppViewModel
import com.milanor.launchpad.ui.binding.model.dialog.CreateAppViewModelFactory
import com.milanor.launchpad.ui.binding.model.dialog.UpdateAppViewModel
import com.milanor.launchpad.ui.binding.model.favorites.FavoritesViewModel
import com.milanor.launchpad.ui.binding.model.favorites.FavoritesViewModelFactory
import com.milanor.launchpad.ui.binding.model.files.CopyFileViewModel
import com.milanor.launchpad.ui.binding.model.files.FileItemViewModel
import com.milanor.launchpad.ui.binding.model.files.FileServiceItemViewModel
import com.milanor.launchpad.ui.binding.model.files.FileServicesViewModel
import com.milanor.launchpad.ui.binding.model.history.HistoryItemViewModel
import com.milanor.launchpad.ui.binding.model.history.HistoryViewModel
import com.milanor.launchpad.ui.binding.model.history.HistoryViewModelFactory
import com.milanor.launchpad.ui.binding.model.library.LibraryAppsViewModel
import com.milanor.launchpad.ui.binding.model.library.LibraryAppsViewModelFactory
import com.milanor.launchpad.ui.binding.model.library.LibraryCardsViewModel
import com.milanor.launchpad.ui.binding.model.library.LibraryCardsViewModelFactory
import com.milanor.launchpad.ui.binding.model.library.LibraryDetailsViewModel
import com.milanor.launchpad.ui.binding.model.library.LibraryDetailsViewModelFactory
import com.milanor.launchpad.ui.binding.model.navigation.NavigationItemViewModel
import com.milanor.launchpad.ui.binding.model.navigation.NavigationType
import com.milanor.launchpad.ui.binding.model.navigation.NavigationViewModel
import com.milanor.launchpad.ui.binding.model.navigation.NavigationViewModelFactory
import com.milanor.launchpad.ui.binding.model.notifications.NotificationItemViewModel
import com.milanor.launchpad.ui.binding.model.notifications.NotificationViewModel
import com.milanor.launchpad.ui.binding.model.settings.AvatarListViewModel
import com.milanor.launchpad.ui.binding.model.settings.AvatarListViewModelFactory
import com.milanor.launchpad.ui.binding.model.settings.PasswordViewModel
import com.milanor.launchpad.ui.binding.model.settings.SettingsViewModel
import com.milanor.launchpad.ui.dialogs.DomainsDialog
import com.milanor.launchpad.ui.fragments.AvatarListFragment
import com.milanor.launchpad.ui.fragments.NavigationDrawerFragment
import com.milanor.launchpad.ui.fragments.application.BaseApplicationFragment
import com.milanor.launchpad.ui.fragments.apps.AppMoveDialog
import com.milanor.launchpad.ui.fragments.apps.CreateAppDialog
import com.milanor.launchpad.ui.fragments.apps.FavoriteFragment
import com.milanor.launchpad.ui.fragments.apps.HistoryFragment
import com.milanor.launchpad.ui.fragments.apps.LibraryAppsFragment
import com.milanor.launchpad.ui.fragments.apps.LibraryCardsFragment
import com.milanor.launchpad.ui.fragments.apps.LibraryDetailsFragment
import com.milanor.launchpad.ui.fragments.apps.ManageFolderFragment

// Shared callback / lazy initializer; `index` selects which owner-specific body runs.
class ViewModelAction(
    val owner: Any,
    val index: Int,
) : Function0<Any?> {

    /**
     * The when is an expression, so each branch's last value is the result. The trailing Unit
     * lines make that result explicit for branches that only change state.
     */
    override fun invoke(): Any? = when (index) {
        // Turns the loading flag off and clears the pending event to null, in that order.
        0 -> (owner as EditThreadViewModel).run {
            loadingState.value = false
            event.value = null
            Unit
        }

        1 -> (owner as StudentViewModel).run {
            clipboardState.value = false
            event.value = null
            Unit
        }

        // Unlike the other reset branches, this one posts a SUCCESS Action with a null payload
        // instead of clearing the event.
        2 -> (owner as UpdateAppViewModel).run {
            progressLiveData.value = false
            event.value = Action(AppDialogAction.SUCCESS, null)
            Unit
        }

        // Marks a pending change. It collapses the section only when the list is empty and still
        // expanded, so an expanded list with items stays open and a collapsed empty one is left
        // alone.
        3 -> (owner as FavoritesViewModel).run {
            pendingChange = true
            if (items.isEmpty() && expandedFlow.value) {
                toggleExpanded()
            }
            Unit
        }

        4 -> (owner as CopyFileViewModel).run {
            loadingLiveData.value = false
            resultEvent.value = null
            Unit
        }

        // Branches 5, 6, 8, 10 and 12 build a new holder on every call without changing the owner,
        // so a caller that needs one shared holder must keep the first result. For example,
        // cloudFile.isFile being true gives LiveData holding the R.string.file text, otherwise the
        // R.string.folder text.
        5 -> (owner as FileItemViewModel).run {
            MutableLiveData(
                resourceManager.getString(if (cloudFile.isFile) R.string.file else R.string.folder)
            )
        }

        6 -> (owner as FileServiceItemViewModel).run {
            mutableStateOf(drive)
        }

        7 -> (owner as FileServicesViewModel).run {
            loading.value = false
            Unit
        }

        8 -> (owner as HistoryItemViewModel).run {
            MutableLiveData(isSelected)
        }

        9 -> (owner as HistoryViewModel).run {
            loadingLive.value = false
            Unit
        }

        10 -> (owner as NavigationItemViewModel).run {
            // first() throws NoSuchElementException if iconResIds is empty; otherwise the holder
            // starts at the first icon id.
            mutableIntStateOf(item.iconResIds.first())
        }

        // When currentType has an item, it is re-emitted unchanged. Otherwise CLASSES and CONSOLE
        // fall back to APPS, because takeIf re-checks the same key that was just found missing.
        // Example: currentType CONSOLE with items only for APPS makes currentType APPS, marks that
        // item selected and emits APPS.
        11 -> (owner as NavigationViewModel).run {
            if (navigationItems.containsKey(currentType)) {
                event.value = currentType
            } else {
                currentType = when (currentType) {
                    NavigationType.CLASSES -> NavigationType.CLASSES.takeIf {
                        navigationItems.containsKey(
                            it
                        )
                    } ?: NavigationType.APPS

                    NavigationType.CONSOLE -> NavigationType.CONSOLE.takeIf {
                        navigationItems.containsKey(
                            it
                        )
                    } ?: NavigationType.APPS

                    else -> currentType
                }
                // The !! requires the chosen type, including the APPS fallback, to have an entry.
                // Any other missing type is kept unchanged by the else arm and throws here.
                navigationItems[currentType]!!.isSelected = true
                event.value = currentType
            }
            // Loading is cleared on both paths, after the event has been set.
            loading.value = false
            Unit
        }

        12 -> (owner as NotificationItemViewModel).run {
            mutableStateOf(notification.read)
        }

        13 -> (owner as NotificationViewModel).run {
            readEvent.value = null
            Unit
        }

        // Posts a string resource id as the event rather than clearing it.
        14 -> (owner as PasswordViewModel).run {
            loading.value = false
            event.value = R.string.change_password_success
            Unit
        }

        15 -> (owner as SettingsViewModel).run {
            progress.value = false
            event.value = null
            Unit
        }

        // The type argument is erased, so only the LazyPagingItems type itself is checked at
        // runtime. refresh() returns Unit as the result.
        16 -> (owner as LazyPagingItems<Any>).refresh()
        // Runs the owner as a callback; its Unit becomes the result.
        17 -> (owner as Function0<Unit>).invoke()

        // From here on, each branch gets a ViewModel scoped to the owner. ViewModelProvider
        // returns the instance already stored for that owner and class if one exists. So the
        // factory, and the arguments read for it, only matter on first creation.
        18 -> (owner as DomainsDialog).run {
            ViewModelProvider(
                this, DomainsViewModelFactory(
                    loginCoordinator,
                    arguments?.let {
                        // On API 33 (TIRAMISU) and later the typed getParcelableArrayList overload
                        // is used; older versions use the untyped one. The !! throws if arguments
                        // is null or "user.domains" is absent.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getParcelableArrayList("user.domains", UserDomain::class.java)
                        } else {
                            it.getParcelableArrayList<UserDomain>("user.domains")
                        }
                    }!!
                )
            ).get(DomainsViewModel::class.java)
        }

        19 -> (owner as AvatarListFragment).run {
            ViewModelProvider(
                this, AvatarListViewModelFactory(
                    userManager = userManager,
                    avatarRepository = avatarRepository
                )
            ).get(AvatarListViewModel::class.java)
        }

        20 -> (owner as NavigationDrawerFragment).run {
            ViewModelProvider(
                this, NavigationViewModelFactory(
                    userManager = userManager,
                    loginManager = loginManager,
                    notificationsManager = notificationsManager,
                    loginConfigRepository = loginConfigRepository,
                    settingsRepository = settingsRepository
                )
            ).get(NavigationViewModel::class.java)
        }

        // appId is read from the fragment here, so it must be available before the first call.
        21 -> (owner as BaseApplicationFragment).run {
            ViewModelProvider(
                this, ApplicationViewModelFactory(
                    downloadManager = downloadManager,
                    eventManager = eventManager,
                    appId = appId
                )
            ).get(ApplicationViewModel::class.java)
        }

        22 -> (owner as AppMoveDialog).run {
            ViewModelProvider(
                this, FolderMoveViewModelFactory(
                    repository = appsRepository,
                    resourceManager = resourceManager,
                    app = requireArguments().let {
                        // requireArguments throws IllegalStateException when the dialog has no
                        // arguments. The !! throws if "move_folder_app" is absent.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getParcelable("move_folder_app", AppModel::class.java)
                        } else {
                            it.getParcelable<AppModel>("move_folder_app")
                        }
                    }!!
                )
            ).get(FolderMoveViewModel::class.java)
        }

        23 -> (owner as CreateAppDialog).run {
            ViewModelProvider(
                this, CreateAppViewModelFactory(
                    appsRepository = appsRepository,
                    resourceManager = resourceManager
                )
            ).get(CreateAppViewModel::class.java)
        }

        24 -> (owner as FavoriteFragment).run {
            ViewModelProvider(
                this, FavoritesViewModelFactory(
                    favoritesRepository = favoritesRepository,
                    appsCoordinator = appsCoordinator
                )
            ).get(FavoritesViewModel::class.java)
        }

        25 -> (owner as HistoryFragment).run {
            ViewModelProvider(
                this, HistoryViewModelFactory(
                    historyRepository = historyRepository,
                    historyManager = historyManager,
                    appsRepository = appsRepository,
                    appsCoordinator = appsCoordinator
                )
            ).get(HistoryViewModel::class.java)
        }

        26 -> (owner as LibraryAppsFragment).run {
            ViewModelProvider(
                this, LibraryAppsViewModelFactory(
                    repository = libraryAppsRepository,
                    resourceManager = resourceManager,
                    library = requireArguments().let {
                        // Same version split as above. A missing "library_key" Library throws at
                        // the !!.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getParcelable("library_key", Library::class.java)
                        } else {
                            it.getParcelable<Library>("library_key")
                        }
                    }!!
                )
            ).get(LibraryAppsViewModel::class.java)
        }

        27 -> (owner as LibraryCardsFragment).run {
            ViewModelProvider(
                this, LibraryCardsViewModelFactory(
                    repository = libraryAppsRepository,
                    resourceManager = resourceManager
                )
            ).get(LibraryCardsViewModel::class.java)
        }

        28 -> (owner as LibraryDetailsFragment).run {
            ViewModelProvider(
                this, LibraryDetailsViewModelFactory(
                    app = requireArguments().get("library_app") as LibraryAppModel
                )
            ).get(LibraryDetailsViewModel::class.java)
        }

        else -> (owner as ManageFolderFragment).run {
            // Unlike the other branches, this one tolerates missing arguments or a missing
            // "folderId": the nullable cast passes null as appModel. A stored value of another
            // type still throws.
            ViewModelProvider(
                this, ManageFolderViewModelFactory(
                    repository = appsRepository,
                    resourceManager = resourceManager,
                    appModel = arguments?.get("folderId") as AppModel?
                )
            ).get(ManageFolderViewModel::class.java)
        }
    }
}
