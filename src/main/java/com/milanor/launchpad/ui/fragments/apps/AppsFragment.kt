/*
 * Hosts the apps screen as a Compose view driven by a subclass-supplied IAppsViewModel and a
 * favourites view model, and wires both to history, refresh, delete and back handling. onAttach
 * injects the managers and repositories before the base attach, and onCreate derives the grid flag
 * from the tablet check and syncs it with the saved state. onViewCreated routes view model events
 * to AppsActionHandler. It also adds or removes a tagged HistoryFragment as the history view model
 * expands or collapses. Each expand change invalidates the options menu, which rebuilds the
 * history action view bound to the same history view model.
 */
package com.milanor.launchpad.ui.fragments.apps

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingUtil
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.HistoryActionMenuBinding
import com.milanor.launchpad.manager.IAppsCoordinator
import com.milanor.launchpad.manager.IHistoryManager
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.repository.IFavoritesRepository
import com.milanor.launchpad.repository.IHistoryRepository
import com.milanor.launchpad.ui.binding.model.apps.IAppsViewModel
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.favorites.IFavoritesViewModel
import com.milanor.launchpad.ui.binding.model.history.IHistoryActionViewModel
import com.milanor.launchpad.ui.compose.apps.Apps
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.ui.dialogs.base.IDeleteDelegate
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.utils.NavigationUtils
import com.milanor.launchpad.utils.isTablet
import com.milanor.launchpad.ui.view.attachView
import javax.inject.Inject

abstract class AppsFragment :
    BaseFragment(),
    IHistoryDelegate,
    IUpdateAppDelegate,
    IDeleteDelegate<AppModel> {

    companion object

    /**
     * The base fragment's network state comes from the same view model as the apps, so subclasses
     * set only appsViewModel.
     */
    final override val networkViewModel: INetworkViewModel<*> get() = appsViewModel

    abstract val appsViewModel: IAppsViewModel

    @Inject
    lateinit var historyManager: IHistoryManager

    @Inject
    lateinit var historyRepository: IHistoryRepository

    @Inject
    lateinit var favoritesRepository: IFavoritesRepository

    @Inject
    lateinit var resourceManager: IResourceManager

    @Inject
    lateinit var appsCoordinator: IAppsCoordinator

    lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * True on tablets; it is saved under "grid" so onCreate can tell whether it changed between
     * creations.
     */
    private var gridLayout: Boolean = false

    /**
     * Created on first use and cast to the interface; the cast throws if the provided model does
     * not implement it.
     */
    private val historyActionViewModel by lazy {
        AppsViewModelProvider(this, 0)() as IHistoryActionViewModel
    }

    val favoritesViewModel by lazy {
        AppsViewModelProvider(this, 1)() as IFavoritesViewModel
    }

    final override fun onAppUpdated() {
        appsViewModel.refresh()
    }

    final override fun onHistoryClosed() {
        historyActionViewModel.onDismiss()
    }

    override fun onDelete(value: Any) {
        // The delete dialog hands back an untyped value; anything but an AppModel makes this cast
        // throw.
        appsViewModel.deleteApp(value as AppModel)
    }

    /**
     * Changes made here are reported to the screen that opened this one.
     */
    fun notifyChanges() {
        setOkResult()
    }

    /**
     * A change of the favourites reloads the apps, whose favourite marks follow them.
     */
    fun onEditFavorites() {
        appsViewModel.refresh()
    }

    override fun onAttach(context: Context) {
        val userComponent = (context.applicationContext as LaunchpadApplication).userComponent
        if (userComponent != null) {
            userComponent.injectAppsFragment(this)
        } else {
            NavigationUtils.navigateToSplash(context as Activity)
        }

        super.onAttach(context)
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        gridLayout = requireContext()
            .applicationContext
            .isTablet()

        // gridLayout is recomputed from the tablet flag on every creation. If it differs from the
        // saved value, search visibility follows the new value. For example, saved false and now
        // tablet gives setGridLayout(true). A bundle without "grid" reads as false.
        savedInstanceState?.getBoolean("grid")?.also { state ->
            if (state != gridLayout) {
                appsViewModel.setGridLayout(gridLayout)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext())
            .apply {
                setContent {
                    launchpadTheme {
                        Surface {
                            Apps(appsViewModel, favoritesViewModel)
                        }
                    }
                }
            }
    }

    final override fun onBackPressed(): Boolean {
        // Back first collapses the favourites one step at a time: an expanded state is reset, then
        // an expanded flow is toggled, and each of these consumes the press. Only when neither
        // holds does the base fragment handle it.
        if (favoritesViewModel.expandedState.value) {
            favoritesViewModel.refreshState()
            return true
        }

        if (favoritesViewModel.expandedFlow.value) {
            favoritesViewModel.toggleExpanded()
            return true
        }

        return super.onBackPressed()
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("grid", gridLayout)
        super.onSaveInstanceState(outState)
    }

    /**
     * Does nothing by default; subclasses override it to react to actions.
     */
    open fun onAction(action: Action<*, *>) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        attachView(null)
        // These observers are tied to the view's lifecycle, so they are removed when the view is
        // destroyed and added again with a new one.
        appsViewModel.event.observe(viewLifecycleOwner, AppsActionHandler(this, 0)::invoke)
        historyActionViewModel.expandedLive.observe(viewLifecycleOwner) {
            requireActivity().invalidateOptionsMenu()
            // While expanded, the history shows over the apps; it reports its closing back here.
            val history = parentFragmentManager.findFragmentByTag("history")
            // The tag lookup stops a second history fragment from being added if expanded is
            // reported again; the fragment goes into the same container id as this fragment.
            if (it && history == null) parentFragmentManager.beginTransaction().add(id, HistoryFragment().also { f -> f.historyDelegate = this }, "history").commit()
            if (!it && history != null) parentFragmentManager.beginTransaction().remove(history).commit()
        }
        favoritesViewModel.event.observe(viewLifecycleOwner, AppsActionHandler(this, 2)::invoke)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        // The history item gets a data-bound action view rather than a plain icon.
        menuInflater.inflate(R.menu.menu_history, menu)
        bindMenu(menu)
    }

    final override fun onRefresh() {
        // This is the same reload as onAppUpdated and onEditFavorites.
        appsViewModel.refresh()
    }

    private fun bindMenu(menu: Menu) {
        // A new binding is made each time the menu is created. executePendingBindings applies the
        // values immediately rather than on the next frame, and animationEvent reapplies them.
        val historyBinding = DataBindingUtil.inflate<HistoryActionMenuBinding>(
            LayoutInflater.from(context), R.layout.history_action_menu, null, false, null,
        ).apply {
            lifecycleOwner = this@AppsFragment
            viewModel = historyActionViewModel
            executePendingBindings()
            historyActionViewModel.animationEvent.observe(viewLifecycleOwner) {
                executePendingBindings()
            }
        }

        // The inflated root becomes the action view of the history item, so the item shows the
        // bound layout.
        menu.findItem(R.id.history_menu).actionView = historyBinding.root
    }

}
