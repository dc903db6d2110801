/*
 * Shows library cards in a vertical list, plus a separate search list of apps, both bound to one
 * view model from a subclass. It works like the paged apps screen, with two differences. An EXPAND
 * event hands the chosen Library to the subclass through showLibrary. An activity-result launcher
 * registered in onCreate marks the host activity's result as OK whenever a launched screen
 * returns. Registration happens in onCreate because registerForActivityResult must be called
 * before the fragment starts. The view model also handles refresh, the title, the network state
 * and search.
 */
package com.milanor.launchpad.ui.fragments.apps

import android.app.Activity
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.activity.apps.LibraryDetailsActivity
import com.milanor.launchpad.adapter.LibraryAppsAdapter
import com.milanor.launchpad.adapter.LibraryCardsAdapter
import com.milanor.launchpad.adapter.decoration.CustomVerticalItemDecoration
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.LibraryCardsBinding
import com.milanor.launchpad.model.apps.Library
import com.milanor.launchpad.model.apps.LibraryAppModel
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.base.ITitleViewModel
import com.milanor.launchpad.ui.binding.model.library.ILibraryCardsViewModel
import com.milanor.launchpad.ui.binding.model.library.LibraryAppAction
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.ui.view.setupSearchMenu
import com.milanor.launchpad.ui.view.setupToolbar
import com.milanor.launchpad.utils.isLandscape
import com.milanor.launchpad.utils.isTablet
import com.grzegorzojdana.spacingitemdecoration.Spacing
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration

abstract class BaseLibraryCardsFragment : BaseFragment() {

    companion object {}

    /**
     * Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var launcher: ActivityResultLauncher<Intent>

    final override val networkViewModel: INetworkViewModel<*>
        get() = viewModel

    final override val titleViewModel: ITitleViewModel
        get() = viewModel

    final override fun onRefresh() {
        viewModel.invalidatePagingSource()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback ignores the returned result, so even a cancelled launch sets RESULT_OK on
        // the host; if the fragment is detached, activity is null and nothing happens.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            activity?.setResult(Activity.RESULT_OK)
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding: LibraryCardsBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_card_library,
            container,
            false,
            null
        )

        binding.lifecycleOwner = this

        // The card list is single-column on every device; only the search list adapts below.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Pixel size of the side margin, used later as spacing for the search list.
        val sideMargin = requireContext().resources.getDimensionPixelOffset(R.dimen.side_margin)

        val adapter = LibraryCardsAdapter(this)

        binding.recyclerView.adapter = adapter

        val context = requireContext()

        // Phones in portrait get a single column, tablets and landscape a two-column grid
        if (!context.isTablet() && !isLandscape(context)) {
            binding.recyclerViewSearch.layoutManager = LinearLayoutManager(context)
        } else {
            binding.recyclerViewSearch.layoutManager = GridLayoutManager(context, 2)
            binding.recyclerViewSearch.addItemDecoration(CustomVerticalItemDecoration(context))
        }

        val searchAdapter = LibraryAppsAdapter(this, Int.MAX_VALUE)

        binding.recyclerViewSearch.adapter = searchAdapter
        // This spacing is added after either branch, so in grid mode the search list carries both
        // this and the vertical decoration.
        binding.recyclerViewSearch.addItemDecoration(
            SpacingItemDecoration(
                Spacing(
                    0,
                    sideMargin
                )
            )
        )

        binding.viewModel = viewModel

        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(null)

        viewModel.event.observe(viewLifecycleOwner) { action ->
            (action as Action<*, *>?)?.let {
                // EXPAND opens a library and DETAILS an app's details; other events are ignored.
                when (it.first) {
                    LibraryAppAction.EXPAND -> {
                        // The payload is cast without a check to Library; any other type throws
                        // ClassCastException.
                        showLibrary(it.second as Library)
                    }

                    LibraryAppAction.DETAILS -> startActivity(Intent(requireContext(), LibraryDetailsActivity::class.java).putExtra("library_app", it.second as LibraryAppModel))

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Unlike the other overrides here this one is open, so a subclass can add items; it keeps the
     * search item only if it calls super.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search, menu)
        val searchItem = menu.findItem(R.id.search_menu)!!
        searchItem.setupSearchMenu(this, viewModel)
    }

    abstract val viewModel: ILibraryCardsViewModel

    /**
     * Called from the event observer while the view exists; the subclass decides how a library is
     * shown.
     */
    abstract fun showLibrary(library: Library)
}
