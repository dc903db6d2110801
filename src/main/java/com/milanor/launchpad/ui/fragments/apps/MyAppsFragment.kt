/*
 * Shows the user's apps through a Compose screen and forwards user actions to folder screens,
 * dialogs or the host's navigation. Dependencies are injected in onAttach, and the view model is
 * built lazily from them on first use. On Android R and above, changes in keyboard visibility are
 * passed to the view model through setLoading. Activity results, app creation and app moves each
 * end in appsViewModel.refresh(), so the list reloads after anything that may change it.
 */
package com.milanor.launchpad.ui.fragments.apps

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowInsets
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.repository.IPreference
import com.milanor.authentication.ui.model.base.IKeyboardViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.activity.apps.FolderActivity
import com.milanor.launchpad.activity.apps.ManageFolderActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.callback.NavigationCallback
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.repository.IAppsRepository
import com.milanor.launchpad.repository.INotificationsRepository
import com.milanor.launchpad.repository.ISettingsRepository
import com.milanor.launchpad.ui.binding.model.apps.AppAction
import com.milanor.launchpad.ui.binding.model.apps.IMyAppsViewModel
import com.milanor.launchpad.ui.binding.model.apps.MyAppsViewModel
import com.milanor.launchpad.ui.binding.model.apps.MyAppsViewModelFactory
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.compose.apps.MyApps
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.ui.view.bindSearchMenuItem
import com.milanor.launchpad.ui.fragments.notifications.NotificationsDialog
import com.milanor.launchpad.utils.NavigationUtils
import com.milanor.launchpad.utils.isTablet
import javax.inject.Inject

class MyAppsFragment : AppsFragment(), ICreateAppDelegate, IAppMovedDelegate {

    @Inject
    lateinit var appsRepository: IAppsRepository

    @Inject
    lateinit var settingsRepository: ISettingsRepository

    @Inject
    lateinit var preference: IPreference

    @Inject
    lateinit var notificationsRepository: INotificationsRepository

    /**
     * The factory reads the injected fields and requireContext(), so the first access must come
     * after onAttach has injected them; ViewModelProvider keyed on this fragment returns the
     * existing MyAppsViewModel on later accesses.
     */
    override val appsViewModel: IMyAppsViewModel by lazy {
        ViewModelProvider(
            this,
            MyAppsViewModelFactory(
                appsRepository, favoritesRepository, historyManager, settingsRepository, notificationsRepository,
                eventManager, resourceManager, appsCoordinator, preference, requireContext().isTablet()
            )
        )[MyAppsViewModel::class.java]
    }

    /**
     * Set only when the host context implements NavigationCallback; otherwise it stays null and
     * NAVIGATE_FILES does nothing.
     */
    private var navigationCallback: NavigationCallback? = null

    /**
     * The listener and the observer it was added to are kept so onDestroyView can detach exactly
     * that listener.
     */
    private var imeLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private var imeTreeObserver: ViewTreeObserver? = null

    /**
     * Each call replaces both stored references, so only the most recently added listener is the
     * one onDestroyView removes.
     */
    private fun addImeLayoutListener(view: View, listener: ViewTreeObserver.OnGlobalLayoutListener) {
        imeLayoutListener = listener
        imeTreeObserver = view.viewTreeObserver.also { it.addOnGlobalLayoutListener(listener) }
    }

    /**
     * The keyboard view model is the same object as appsViewModel, so the search menu and the IME
     * tracking both act on it.
     */
    override val keyboardViewModel: IKeyboardViewModel get() = appsViewModel

    override val screenTitle: String get() = getString(R.string.my_apps)

    /**
     * Injection runs before super.onAttach; when userComponent is null nothing is injected and the
     * activity is sent to the splash screen instead.
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).userComponent?.injectMyAppsFragment(
            this
        ) ?: NavigationUtils.navigateToSplash(context as Activity)
        super.onAttach(context)
        navigationCallback = context as? NavigationCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate keeps the launcher ready before the fragment is started, which
        // the Activity Result API requires.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            // Only RESULT_OK reloads the apps; a cancelled screen keeps the current list.
            if (result.resultCode == Activity.RESULT_OK) appsViewModel.refresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            launchpadTheme {
                Surface {
                    MyApps(
                        viewModel = appsViewModel,
                        favoriteViewModel = favoritesViewModel
                    )
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        navigationCallback = null
    }

    /**
     * The stored observer may no longer be alive, so removal falls back to the current view's
     * observer; both references are then cleared.
     */
    override fun onDestroyView() {
        imeLayoutListener?.let { listener ->
            (imeTreeObserver?.takeIf { it.isAlive } ?: view?.viewTreeObserver)
                ?.removeOnGlobalLayoutListener(listener)
        }
        imeLayoutListener = null
        imeTreeObserver = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reports keyboard visibility changes to the view model
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Insets are only reliable after layout; if the view is not laid out yet, the same
            // setup is deferred to its first layout change.
            if (view.isLaidOut && !view.isLayoutRequested) {
                var isImeVisible = view.rootWindowInsets?.isVisible(WindowInsets.Type.ime()) ?: false
                // The flag is the inverse of keyboard visibility: with the keyboard shown,
                // setLoading(false); with it hidden, setLoading(true).
                appsViewModel.setLoading(isLoading = !isImeVisible)
                addImeLayoutListener(view, ViewTreeObserver.OnGlobalLayoutListener {
                    val isTemporImeVisible =
                        view.rootWindowInsets?.isVisible(WindowInsets.Type.ime()) ?: false
                    // Global layout fires on every layout pass, so the view model is called only
                    // when visibility flips; e.g. three passes with the keyboard open after it
                    // opened produce no further calls.
                    if (isTemporImeVisible != isImeVisible) {
                        isImeVisible = isTemporImeVisible
                        appsViewModel.setLoading(isLoading = !isImeVisible)
                    }
                })
            } else {
                view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removed at once so this setup runs a single time; later changes are
                        // handled by the global layout listener it installs.
                        v.removeOnLayoutChangeListener(this)
                        var isImeVisible =
                            view.rootWindowInsets?.isVisible(WindowInsets.Type.ime()) ?: false
                        appsViewModel.setLoading(isLoading = !isImeVisible)
                        addImeLayoutListener(view, ViewTreeObserver.OnGlobalLayoutListener {
                            val isTemporImeVisible =
                                view.rootWindowInsets?.isVisible(WindowInsets.Type.ime()) ?: false
                            if (isTemporImeVisible != isImeVisible) {
                                isImeVisible = isTemporImeVisible
                                appsViewModel.setLoading(isLoading = !isImeVisible)
                            }
                        })
                    }
                })
            }
        }
        with(appsViewModel) {
            // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so
            // events never reach a fragment without a view.
            navigateEvent.observe(viewLifecycleOwner, MyAppsCallbacks(this@MyAppsFragment, 1)::invoke)
            // The event's payload is ignored; every emission opens a new NotificationsDialog.
            showMessageEvent.observe(viewLifecycleOwner) { NotificationsDialog().show(childFragmentManager, null) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
        super.onCreateOptionsMenu(menu, inflater)
        // The non-null assertion throws if menu_search has no item with id search_menu.
        val searchMenuItem = menu.findItem(R.id.search_menu)!!
        searchMenuItem.bindSearchMenuItem(lifecycleOwner = this@MyAppsFragment, keyboardViewModel = appsViewModel)
    }

    override fun onAction(action: Action<*, *>) {
        // action.first must be an AppAction or the cast throws; AppAction values without a branch
        // fall into else and are ignored.
        when (action.first as AppAction) {
            AppAction.APP_FOLDER -> (action.second as AppModel).also { app ->
                launcher.launch(
                    Intent(
                        activity,
                        FolderActivity::class.java
                    ).putExtras(bundleOf("nu.application.key" to app.clone().apply {
                        // The folder is sent with its apps list set to null on the clone, so the
                        // extras carry the folder without its child list.
                        apps = null
                    }))
                )
            }

            AppAction.MOVE_FOLDER -> (action.second as AppModel).also { app ->
                AppMoveDialog().apply {
                    // The dialog gets the app under "move_folder_app"; this fragment implements
                    // IAppMovedDelegate, whose onAppMoved reloads the list.
                    arguments = bundleOf("move_folder_app" to app)
                }.show(childFragmentManager, null)
            }

            AppAction.NAVIGATE_FILES -> navigationCallback?.onNavigate()
            AppAction.UPDATE_FOLDER -> {
                // A RESULT_OK from ManageFolderActivity triggers refresh through the launcher
                // registered in onCreate.
                launcher.launch(
                    Intent(
                        context,
                        ManageFolderActivity::class.java
                    ).putExtra(
                        "folderId",
                        (action.second as AppModel).clone().apply {
                            apps = null
                        })
                )
            }

            else -> {}
        }
    }

    /**
     * Creating an app reloads the whole list rather than inserting the new item.
     */
    override fun onAppCreated() {
        appsViewModel.refresh()
    }

    /**
     * A move also reloads the list in full, in the same way as onAppCreated.
     */
    override fun onAppMoved() {
        appsViewModel.refresh()
    }

}
