/*
 * Shows a class's student logins as a vertical student list, a horizontal row of dates and an
 * attendance grid, all bound to one view model keyed by the "class_id" argument. onAttach injects
 * the repositories, onCreate registers the date-range picker launcher, onCreateView wires the
 * three RecyclerViews and binds the view model, and onViewCreated and onCreateMenu attach
 * scrolling, refresh and search helpers. The date-range menu item opens the picker, and its result
 * either passes a new range to the view model or triggers a reload, so both outcomes end in a
 * view-model call.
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
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.activity.classes.DateRangePickerActivity
import com.milanor.launchpad.adapter.AttendancesAdapter
import com.milanor.launchpad.adapter.AttendancesGridAdapter
import com.milanor.launchpad.adapter.ExtendedDatesAdapter
import com.milanor.launchpad.adapter.StudentsAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.LoginsBinding
import com.milanor.launchpad.repository.IAnalyticsRepository
import com.milanor.launchpad.repository.IBackpackRepository
import com.milanor.launchpad.ui.binding.model.classes.ILoginsViewModel
import com.milanor.launchpad.ui.binding.model.classes.LoginsViewModel
import com.milanor.launchpad.ui.binding.model.classes.LoginsViewModelFactory
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.ui.view.RefreshController
import com.milanor.launchpad.ui.view.ScrollSynchronizer
import com.milanor.launchpad.ui.view.launchWhenState
import com.milanor.launchpad.ui.view.setupSearchMenu
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

class LoginsFragment : BaseFragment() {
    @Inject
    lateinit var backpackRepository: IBackpackRepository

    @Inject
    lateinit var analyticsRepository: IAnalyticsRepository

    @Inject
    lateinit var resourceManager: IResourceManager

    /**
     * Assigned in onCreate; launching it from a menu item before then would throw because the
     * property is lateinit.
     */
    lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * Built on first access and scoped to this fragment by ViewModelProvider, so the same instance
     * comes back across configuration changes. The !! makes a missing "class_id" argument throw at
     * that first access.
     */
    val viewModel: ILoginsViewModel by lazy {
        ViewModelProvider(
            this,
            LoginsViewModelFactory(backpackRepository, analyticsRepository, resourceManager, arguments?.getString("class_id")!!)
        )[LoginsViewModel::class.java]
    }
    private lateinit var binding: LoginsBinding

    /**
     * Hands the same view model to BaseFragment as its network view model.
     */
    override val networkViewModel
        get() = viewModel

    /**
     * Also the fallback when the picker returns without an OK result carrying extras.
     */
    override fun onRefresh() {
        viewModel.reload()
    }

    /**
     * Only the date-range item is handled and reported as consumed with true; every other item
     * returns false so other handlers can take it.
     */
    override fun onMenuItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.date_range_menu) {
            launcher.launch(
                Intent(
                    requireActivity(),
                    DateRangePickerActivity::class.java
                )
            )
            return true
        }
        return false
    }

    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).userComponent?.injectLoginsFragment(this)
            ?: NavigationUtils.navigateToSplash(context as Activity)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration has to happen before the fragment reaches STARTED, which is why it sits in
        // onCreate. A picked range is shown; any other return from the picker reloads the data.
        launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            result.data?.extras?.takeIf { result.resultCode == Activity.RESULT_OK }?.let {
                // Bundle.getLong returns 0 for a missing key, so an OK result whose extras lack
                // either key still yields a pair, with 0 in that slot.
                viewModel.onDateRangeChanged(it.getLong(DateRangePickerActivity.START_DATE_KEY) to it.getLong(DateRangePickerActivity.END_DATE_KEY))
            } ?: onRefresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_logins, container, false
        )
        // Lets LiveData-bound expressions in the layout follow the fragment's view lifecycle.
        binding.setLifecycleOwner(viewLifecycleOwner)
        // The student list scrolls vertically and gets both a vertical and a horizontal divider,
        // each drawn with the same divider drawable; the !! throws if that drawable cannot be
        // loaded.
        binding.list.setLayoutManager(LinearLayoutManager(context))
        run {
            val decoration =
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            decoration.setDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!
            )
            binding.list.addItemDecoration(decoration)
        }
        run {
            val decoration =
                DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL)
            decoration.setDrawable(
                ContextCompat.getDrawable(requireContext(), R.drawable.divider)!!
            )
            binding.list.addItemDecoration(decoration)
        }
        // PREVENT makes RecyclerView hold any saved scroll state rather than restore it while this
        // policy is set; all three adapters here use it.
        binding.list.setAdapter(StudentsAdapter(requireContext()).apply {
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT
        })
        binding.dates.setLayoutManager(
            LinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false
            )
        )
        binding.dates.setAdapter(ExtendedDatesAdapter(requireContext()).apply {
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT
        })
        // The grid adapter wraps a separate AttendancesAdapter, both created with the same
        // context.
        binding.grid.setAdapter(AttendancesGridAdapter(
            requireContext(),
            AttendancesAdapter(requireContext())
        ).apply {
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT
        })
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchWhenState(Lifecycle.State.RESUMED)
        // The grid, dates and list views are handed together to ScrollSynchronizer, and the
        // swipe-refresh layout with the list to RefreshController; neither object is kept in a
        // field by this fragment.
        ScrollSynchronizer(
            binding.grid,
            binding.dates,
            binding.list
        )
        RefreshController(
            binding.swipeRefreshLayout,
            binding.list
        )
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateMenu(menu, inflater)
        inflater.inflate(R.menu.menu_logins, menu)
        // The menu resource must contain search_menu or the !! throws; the search setup receives
        // both this fragment and the view model.
        setupSearchMenu(menu.findItem(R.id.search_menu)!!, this, viewModel)
    }

    companion object
}
