/*
 * Lists the user's classes with a Compose screen backed by a ClassesViewModel. A factory builds
 * that view model from the injected repository, the resource manager and the "console" teacher
 * flag. The same view model serves BaseFragment as its network view model and reloads on refresh.
 * It also drives the search menu. LiveData observers set up in onViewCreated keep the options menu
 * and navigation in step with its state. The announcements menu item opens AnnouncementsActivity,
 * passing the same teacher flag on.
 */
package com.milanor.launchpad.ui.fragments.classes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.activity.classes.AnnouncementsActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.repository.IBackpackRepository
import com.milanor.launchpad.ui.binding.model.classes.ClassesViewModel
import com.milanor.launchpad.ui.binding.model.classes.ClassesViewModelFactory
import com.milanor.launchpad.ui.binding.model.classes.IClassesViewModel
import com.milanor.launchpad.ui.compose.classes.ClassesScreen
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.ui.view.setupSearchMenu
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

class ClassesFragment : BaseFragment() {
    companion object {
        private const val UNSET = 0
    }

    @Inject
    internal lateinit var backpackRepository: IBackpackRepository
    @Inject
    internal lateinit var resourceManager: IResourceManager
    /**
     * ViewModelProvider keeps the instance across configuration changes. The factory runs only on
     * first creation, so the teacher flag read then sticks. The first access must come after
     * onAttach has injected both dependencies.
     */
    private val viewModelLazy: Lazy<IClassesViewModel> = lazy {
        val teacher = arguments?.getBoolean("console") == true
        ViewModelProvider(this, ClassesViewModelFactory(backpackRepository, resourceManager, teacher))[ClassesViewModel::class.java]
    }
    val classesViewModel: IClassesViewModel
        get() = viewModelLazy.value

    /**
     * BaseFragment gets the same instance used for the list, so network state and content come
     * from one source.
     */
    override val networkViewModel get() = classesViewModel

    /**
     * A title is given only when this is a top-level fragment. When nested in a parent fragment it
     * returns null.
     */
    override val screenTitle: String? get() = if (parentFragment == null) getString(R.string.my_classes) else null

    override fun onRefresh() {
        classesViewModel.reload()
    }

    override fun onPrepareMenu(menu: Menu) {
        // A null loading value counts as false and leaves the item disabled. The ?. skips menus
        // that lack the item.
        menu.findItem(R.id.announcements_menu)?.isEnabled = classesViewModel.loadingLiveData.value ?: false
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.announcements_menu -> {
            Intent(activity, AnnouncementsActivity::class.java).let {
                // A missing "console" argument passes false to the activity.
                it.putExtra("console", arguments?.getBoolean("console") ?: false)
                startActivity(it)
            }
            true
        }
        else -> super.onMenuItemSelected(item)
    }

    override fun onAttach(context: Context) {
        val userComponent = (context.applicationContext as LaunchpadApplication).userComponent
        userComponent?.injectClassesFragment(this)
            ?: NavigationUtils.navigateToSplash(context as Activity)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The composable tree reads classesViewModel, so building it creates the view model if
        // nothing has yet.
        return ComposeView(requireContext()).apply {
            setContent {
                launchpadTheme {
                    Surface {
                        ClassesScreen(viewModel = classesViewModel)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(classesViewModel) {
            // Each update rebuilds the menu, so onPrepareMenu re-checks whether announcements
            // can be enabled.
            loadingLiveData.observe(viewLifecycleOwner, ClassesFragmentCallback<Boolean?>(this@ClassesFragment, 0))
            // The menu is shown while the user has a roster.
            rostered.observe(viewLifecycleOwner, ClassesFragmentCallback<Boolean?>(this@ClassesFragment, 1))
            // A clicked class opens in its own screen.
            selectedClass.observe(viewLifecycleOwner, ClassesFragmentCallback<com.milanor.launchpad.model.backpack.Class>(this@ClassesFragment, 2))
            // Only View.OnClickListener events are acted on, each invoked with this fragment's
            // root view.
            event.observe(viewLifecycleOwner) {
                when (it) {
                    is View.OnClickListener -> it.onClick(requireView())
                }
            }
        }
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateMenu(menu, inflater)
        inflater.inflate(R.menu.menu_classes, menu)
        // menu_classes must contain search_menu, or !! throws here. The search item is wired to
        // the same view model that feeds the list.
        menu.findItem(R.id.search_menu)!!.setupSearchMenu(this, classesViewModel)
    }
}
