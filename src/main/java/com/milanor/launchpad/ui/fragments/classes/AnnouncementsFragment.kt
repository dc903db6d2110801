/*
 * Shows a list of announcements for the class id passed in the arguments, which may be absent,
 * with search, pull-to-refresh and navigation to detail and edit screens. onAttach injects the
 * repository first, because the lazily built view model needs it and is reached from the binding,
 * the menu and the event observer. The list reloads on every resume. Each event from the view
 * model becomes navigation: opening, editing or adding replaces the activity's fragment container
 * and joins the back stack. Deleting shows an expire dialog that calls back into onExpire.
 */
package com.milanor.launchpad.ui.fragments.classes

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.adapter.AnnouncementsAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.AnnouncementsBinding
import com.milanor.launchpad.model.backpack.Announcement
import com.milanor.launchpad.repository.IBackpackRepository
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.classes.AnnouncementsAction
import com.milanor.launchpad.ui.binding.model.classes.AnnouncementsViewModel
import com.milanor.launchpad.ui.binding.model.classes.AnnouncementsViewModelFactory
import com.milanor.launchpad.ui.binding.model.classes.IAnnouncementsViewModel
import com.milanor.launchpad.ui.dialogs.ExpireDialog
import com.milanor.launchpad.ui.dialogs.IExpireDelegate
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.ui.view.applyLifecycleState
import com.milanor.launchpad.ui.view.setupSearchView
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

class AnnouncementsFragment : BaseFragment(), IExpireDelegate {

    companion object {
        /**
         * Zero extra bottom padding, used when the list needs no room added below it.
         */
        const val NO_FLAGS = 0
    }

    @Inject
    lateinit var backpackRepository: IBackpackRepository

    /**
     * Built on first access from the injected repository and the arguments, so nothing may touch
     * it before onAttach has injected backpackRepository. ViewModelProvider keeps one instance per
     * fragment, so the factory's arguments only count the first time.
     */
    private val viewModel: IAnnouncementsViewModel by lazy {
        ViewModelProvider(this, AnnouncementsViewModelFactory(
            backpackRepository,
            arguments?.getString("class_id"),
            arguments?.getBoolean("console") ?: false
        ))[AnnouncementsViewModel::class.java]
    }

    override val networkViewModel
        get() = viewModel

    /**
     * Only a top-level instance supplies a title; when nested inside a parent fragment it returns
     * null.
     */
    override val screenTitle: String? get() = if (parentFragment == null) getString(R.string.announcements) else null

    override fun onRefresh() {
        viewModel.reload()
    }

    override fun onAttach(context: Context) {
        val userComponent = (context.applicationContext as LaunchpadApplication).userComponent
        // Without a user component nothing is injected and the app goes to the splash screen, so
        // backpackRepository stays uninitialized; the cast assumes the context is an Activity.
        userComponent?.injectAnnouncementsFragment(this) ?: NavigationUtils.navigateToSplash(context as Activity)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<AnnouncementsBinding>(
            inflater, R.layout.fragment_announcements, container, false
        )
        // Tied to the view's lifecycle so bound LiveData stops updating once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        binding.recyclerView.adapter = AnnouncementsAdapter(requireContext())

        // Extra padding applies only to a top-level console screen. For example, a bottom padding
        // of 8px plus a fab_padding of 56px gives 64px; in every other case 0 is added.
        val fabHeight = if (parentFragment == null && arguments?.getBoolean("console") == true) {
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

    override fun onResume() {
        super.onResume()
        // Reloading on each resume also refreshes the list after returning from a screen opened
        // from the back stack.
        onRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passes RESUMED when a class id is given and null when it is not.
        when (arguments?.getString("class_id")) {
            null -> applyLifecycleState(this, null)
            else -> applyLifecycleState(this, Lifecycle.State.RESUMED)
        }

        // Observing with the view's lifecycle removes the observer when the view is destroyed, so
        // a recreated view does not handle each event twice.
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

    /**
     * Delegate callback from the expire dialog, which is shown as a child of this fragment; the
     * expiry itself is left to the view model.
     */
    override fun onExpire() {
        viewModel.expireAnnouncement()
    }

    private fun onEvent(value: Any?) {
        // A value that is not an Action is ignored. The generic types are unchecked, so a payload
        // of the wrong type is not caught here.
        @Suppress("UNCHECKED_CAST")
        val action = value as? Action<AnnouncementsAction, Announcement?> ?: return
        // An announcement opens, or opens for editing (a new one for ADD), above the list; DELETE
        // asks to expire the announcement first.
        when (action.first) {
            AnnouncementsAction.OPEN -> open(AnnouncementFragment(), Bundle().apply {
                putParcelable("announcement", action.second)
                // The console flag is passed on so that the detail screen opens in the same mode
                // as the list.
                putBoolean("console", arguments?.getBoolean("console") ?: false)
            })
            AnnouncementsAction.EDIT -> open(EditAnnouncementFragment(), Bundle().apply {
                putParcelable("announcement", action.second)
            })
            // Adding passes an empty bundle, with no announcement.
            AnnouncementsAction.ADD -> open(EditAnnouncementFragment(), Bundle())
            AnnouncementsAction.DELETE -> ExpireDialog().show(childFragmentManager, null)
        }
    }

    /**
     * Uses the activity's fragment manager, so the whole container is replaced rather than a
     * child. Adding to the back stack lets Back return to the list, which then reloads in
     * onResume.
     */
    private fun open(fragment: Fragment, arguments: Bundle) {
        fragment.arguments = arguments
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .addToBackStack(null)
            .commit()
    }
}
