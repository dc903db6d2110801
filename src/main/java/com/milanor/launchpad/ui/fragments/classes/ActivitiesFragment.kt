/*
 * Shows a class's activities screen: a student list, a horizontal date strip and a duration grid,
 * all bound to one lazily created activities view model. onAttach injects the repositories before
 * anything else runs. If there is no user component, it sends the user to the splash screen
 * instead. The view model also serves as the base class's network view model. It gets reloads on
 * refresh, is bound to the search menu item, and takes a time range returned from
 * DateRangePickerActivity. Its events are observed for as long as the view exists.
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.Adapter.StateRestorationPolicy.PREVENT
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.activity.classes.DateRangePickerActivity
import com.milanor.launchpad.adapter.DatesAdapter
import com.milanor.launchpad.adapter.DurationsAdapter
import com.milanor.launchpad.adapter.DurationsGridAdapter
import com.milanor.launchpad.adapter.StudentsAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.ActivitiesBinding
import com.milanor.launchpad.repository.IAnalyticsRepository
import com.milanor.launchpad.repository.IBackpackRepository
import com.milanor.launchpad.ui.binding.model.classes.ActivitiesViewModel
import com.milanor.launchpad.ui.binding.model.classes.IActivitiesViewModel
import com.milanor.launchpad.ui.fragments.apps.ObserverCallback
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.ui.view.RefreshController
import com.milanor.launchpad.ui.view.ScrollSynchronizer
import com.milanor.launchpad.ui.view.bindLifecycle
import com.milanor.launchpad.ui.view.bindSearchMenu
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

class ActivitiesFragment: BaseFragment() {

    companion object

    @Inject
    lateinit var backpackRepository: IBackpackRepository
    @Inject
    lateinit var analyticsRepository: IAnalyticsRepository
    @Inject
    lateinit var resourceManager: IResourceManager
    /**
     * Registered in onCreate, because result launchers must be registered before the fragment
     * starts; launching before that throws UninitializedPropertyAccessException.
     */
    lateinit var dateRangeLauncher: ActivityResultLauncher<Intent>

    /**
     * Resolved on first access through ActivitiesViewModelInitializer with kind 1, then cast; a
     * result of any other type throws ClassCastException at that moment.
     */
    val activitiesViewModel: IActivitiesViewModel by lazy { ActivitiesViewModelInitializer(this, 1)() as IActivitiesViewModel }
    private lateinit var binding: ActivitiesBinding
    /**
     * Same helper with kind 0, cast to String, so a non-String result fails on first read.
     */
    val classID: String by lazy { ActivitiesViewModelInitializer(this, 0)() as String }

    override val networkViewModel get() = activitiesViewModel

    /**
     * Injection happens before super.onAttach. When userComponent is null, the splash navigation
     * runs instead, the lateinit fields stay unset and super still runs.
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).userComponent?.injectActivitiesFragment(this) ?: NavigationUtils.navigateToSplash(context as Activity)
        super.onAttach(context)
    }

    // Menu
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the date range picked in DateRangePickerActivity
        dateRangeLauncher = registerForActivityResult(StartActivityForResult(), { result ->
            if(result.resultCode == Activity.RESULT_OK) {
                // A result with no extras is ignored rather than applying a range.
                val bundle = result.data?.extras ?: return@registerForActivityResult
                // getLong returns 0 for an absent key, so a bundle missing END_DATE_KEY yields
                // (start, 0L).
                val startDate = bundle.getLong(DateRangePickerActivity.START_DATE_KEY)
                val endDate = bundle.getLong(DateRangePickerActivity.END_DATE_KEY)
                activitiesViewModel.setTimeRange(startDate to endDate)
            }
        })
    }
    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateMenu(menu, inflater)
        inflater.inflate(R.menu.menu_activity, menu)
        // Throws NullPointerException if menu_activity has no search_menu item.
        val item = menu.findItem(R.id.search_menu)!!
        bindSearchMenu(item, this, activitiesViewModel)
    }
    /**
     * Returns false for unknown items so other menu handlers can still process them.
     */
    override fun onMenuItemSelected(item: MenuItem): Boolean {
        var handled = true
        when(item.itemId) {
            R.id.date_range_menu -> dateRangeLauncher.launch(Intent(activity, DateRangePickerActivity::class.java))
            else -> handled = false
        }
        return handled
    }

    // Refresh
    override fun onRefresh() {
        activitiesViewModel.reload()
    }

    // Create
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_activites, container, false)
        binding.lifecycleOwner = this
        binding.list.layoutManager = LinearLayoutManager(context)
        // Two dividers with the same drawable, one vertical and one horizontal, separate both rows
        // and columns; a missing drawable resource throws here.
        binding.list.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!)
        })
        binding.list.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL).apply {
            setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!)
        })
        // PREVENT keeps the RecyclerView from restoring saved scroll state into this adapter
        // unless the policy is later changed.
        binding.list.adapter = StudentsAdapter(requireContext()).apply { stateRestorationPolicy = PREVENT }
        binding.dates.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.dates.adapter = DatesAdapter(requireContext()).apply { stateRestorationPolicy = PREVENT }
        // The grid adapter wraps its own DurationsAdapter instead of taking one from outside.
        binding.grid.adapter = DurationsGridAdapter(requireContext(), DurationsAdapter(requireContext())).apply { stateRestorationPolicy = PREVENT }
        binding.viewModel = activitiesViewModel
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindLifecycle(this, Lifecycle.State.RESUMED)
        ScrollSynchronizer(binding.grid, binding.dates, binding.list)
        RefreshController(binding.swipeRefreshLayout, binding.list)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not receive each event twice.
        activitiesViewModel.event.observe(viewLifecycleOwner, ObserverCallback(this, 6))
    }

}
