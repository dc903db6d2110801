/*
 * Shows the applications assigned to one class, whose id must be present in the arguments, as a
 * searchable list backed by a view model. The view model is built from three injected services.
 * onAttach must inject those services before the lazily built view model is first used. The layout
 * is a two-column grid on tablets and a single column otherwise. Extra bottom padding is added in
 * console mode. Events from the view model lead to different screens: adding opens the app library
 * above the class, deleting asks for confirmation through a dialog that calls back into delete,
 * and the screen actions hand the payload to NavigationUtils to open an app, a history entry or an
 * SSO extension.
 */
package com.milanor.launchpad.ui.fragments.classes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.adapter.ApplicationsAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.ApplicationsBinding
import com.milanor.launchpad.manager.IAppsCoordinator
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.apps.History
import com.milanor.launchpad.model.backpack.Application
import com.milanor.launchpad.model.sso.SsoExtension
import com.milanor.launchpad.repository.IBackpackRepository
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.classes.ApplicationsAction
import com.milanor.launchpad.ui.binding.model.classes.ApplicationsViewModel
import com.milanor.launchpad.ui.binding.model.classes.ApplicationsViewModelFactory
import com.milanor.launchpad.ui.binding.model.classes.IApplicationsViewModel
import com.milanor.launchpad.ui.dialogs.DeleteApplicationDialog
import com.milanor.launchpad.ui.dialogs.IDeleteApplicationDelegate
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.ui.view.applyLifecycleState
import com.milanor.launchpad.ui.view.setupSearchView
import com.milanor.launchpad.utils.NavigationUtils
import com.milanor.launchpad.utils.isTablet
import javax.inject.Inject

class ApplicationsFragment : BaseFragment(), IDeleteApplicationDelegate {

    companion object {
        /**
         * Zero extra bottom padding, used when not in console mode.
         */
        const val NO_FLAGS = 0
    }

    @Inject
    lateinit var backpackRepository: IBackpackRepository

    @Inject
    internal lateinit var appsCoordinator: IAppsCoordinator

    @Inject
    lateinit var resourceManager: IResourceManager

    /**
     * The !! makes the first access throw if class_id is missing from the arguments. The factory
     * values count only when ViewModelProvider first creates the instance for this fragment.
     */
    val viewModel: IApplicationsViewModel by lazy {
        ViewModelProvider(this, ApplicationsViewModelFactory(
            backpackRepository,
            appsCoordinator,
            resourceManager,
            arguments?.getString("class_id")!!,
            arguments?.getBoolean("console") ?: false
        ))[ApplicationsViewModel::class.java]
    }
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var binding: ApplicationsBinding

    override val networkViewModel
        get() = viewModel

    override fun onRefresh() {
        viewModel.reload()
    }

    override fun onAttach(context: Context) {
        val userComponent = (context.applicationContext as LaunchpadApplication).userComponent
        // Without a user component nothing is injected and the app goes to the splash screen,
        // leaving the three lateinit services unset; the cast assumes the context is an Activity.
        userComponent?.injectApplicationsFragment(this) ?: NavigationUtils.navigateToSplash(context as Activity)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) onRefresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_applications, container, false)

        binding.lifecycleOwner = this

        val context = requireContext()

        // Tablets get two columns with horizontal dividers between them; phones get one column
        // with no decoration.
        if (context.isTablet()) {
            binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
            binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL))
        } else
            binding.recyclerView.layoutManager = LinearLayoutManager(context)

        binding.recyclerView.adapter = ApplicationsAdapter(requireContext())


        // Unlike the announcements list, the padding depends only on the console flag, not on
        // whether the fragment has a parent. For example, a fab_padding of 56px is added to
        // whatever bottom padding the layout already has.
        val fabHeight = if (arguments?.getBoolean("console") == true) {
            resources.getDimensionPixelOffset(R.dimen.fab_padding)
        } else {
            NO_FLAGS
        }

        binding.recyclerView.apply {
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + fabHeight)
        }

        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Always passes RESUMED, since this screen always has a class id.
        applyLifecycleState(this, Lifecycle.State.RESUMED)
        viewModel.event.observe(viewLifecycleOwner) { onEvent(it) }
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search, menu)
        // The !! fails if menu_search has no search_menu item; the search view is then wired to
        // the view model.
        val searchItem = menu.findItem(R.id.search_menu)!!
        searchItem.setupSearchView(this, viewModel)
    }

    override fun delete() {
        // Delegate callback from the delete dialog, which is shown as a child of this fragment;
        // the view model chooses what to remove.
        viewModel.removeApplication()
    }

    private fun onEvent(value: Any?) {
        // The type arguments are star-projected, so each branch casts the payload itself; a
        // payload of the wrong type throws ClassCastException there.
        val action = value as? Action<*, *> ?: return
        // ADD opens the library of apps to assign, above the class; DELETE asks first; the screen
        // actions open the application.
        when (action.first) {
            // The library fragment gets no arguments and replaces the activity's container.
            // Because it is added to the back stack, Back returns here.
            ApplicationsAction.ADD -> requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, ConsoleLibraryCardsFragment())
                .addToBackStack(null)
                .commit()
            ApplicationsAction.DELETE -> DeleteApplicationDialog().apply {
                // The dialog only receives the application's name, under the key "name".
                arguments = bundleOf("name" to (action.second as Application).name)
            }.show(childFragmentManager, null)
            // The payload for this action must be an AppModel; the last argument is passed as
            // null.
            ApplicationsAction.APPLICATION_SCREEN -> NavigationUtils.openApp(requireActivity(), action.second as AppModel, null)
            ApplicationsAction.HISTORY_SCREEN -> NavigationUtils.openHistory(requireActivity(), action.second as History, null)
            ApplicationsAction.SSO_APPLICATION_SCREEN -> (action.second as SsoExtension).let {
                // Opens the extension with its first userAuth entry, or with null when the list is
                // empty.
                NavigationUtils.openSsoExtension(requireActivity(), it, it.userAuth.firstOrNull(), null)
            }
            else -> Unit
        }
    }
}
