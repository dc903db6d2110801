/*
 * Shows a paged list of library apps in a data-bound layout and opens a details screen for an app
 * when the view model asks for it. A subclass supplies only the view model, and this one object
 * serves as the network, title and search model and as the source of events. onCreateView builds
 * the list and hands the view model to the binding, and onViewCreated then sets up the toolbar and
 * starts listening for events. A refresh asks the view model to invalidate its paging source
 * rather than touching the adapter.
 */
package com.milanor.launchpad.ui.fragments.apps

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.activity.apps.LibraryDetailsActivity
import com.milanor.launchpad.adapter.LibraryAppsPagedAdapter
import com.milanor.launchpad.adapter.decoration.CustomVerticalItemDecoration
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.LibraryAppsBinding
import com.milanor.launchpad.model.apps.LibraryAppModel
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.base.ITitleViewModel
import com.milanor.launchpad.ui.binding.model.library.ILibraryAppsViewModel
import com.milanor.launchpad.ui.binding.model.library.LibraryAppAction
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.ui.view.setupSearchMenu
import com.milanor.launchpad.ui.view.setupToolbar
import com.milanor.launchpad.utils.isLandscape
import com.milanor.launchpad.utils.isTablet

abstract class BaseLibraryAppsFragment : BaseFragment() {

    companion object

    /**
     * Both getters return the subclass's viewModel, so it must satisfy both interfaces; being
     * getters, they read it at call time, not during construction.
     */
    final override val networkViewModel: INetworkViewModel<*>
        get() = viewModel

    final override val titleViewModel: ITitleViewModel
        get() = viewModel

    final override fun onRefresh() {
        viewModel.invalidatePagingSource()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment returns the root and its host attaches it.
        val binding: LibraryAppsBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_app_library,
            container,
            false,
            null
        )

        // Without a lifecycle owner, LiveData expressions in the layout would not update after the
        // first binding.
        binding.lifecycleOwner = this

        val context = requireContext()

        // Phones in portrait get a single column, tablets and landscape a two-column grid
        if (!context.isTablet() && !isLandscape(context)) {
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
        } else {
            binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
            // The decoration is added only in the grid branch, so the single-column list has none.
            binding.recyclerView.addItemDecoration(CustomVerticalItemDecoration(context))
        }

        val adapter = LibraryAppsPagedAdapter(this)

        binding.recyclerView.adapter = adapter

        binding.viewModel = viewModel

        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(null)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed and drops
        // the old observer when the view is recreated; null events are skipped by the safe call.
        viewModel.event.observe(viewLifecycleOwner) { action ->
            (action as Action<*, *>?)?.let {
                // DETAILS opens an app's details; other events are ignored.
                when (it.first) {
                    // The payload is cast without a check, so an event whose second value is not a
                    // LibraryAppModel throws ClassCastException here.
                    LibraryAppAction.DETAILS -> startActivity(Intent(requireContext(), LibraryDetailsActivity::class.java).putExtra("library_app", it.second as LibraryAppModel))
                    else -> {
                    }
                }
            }
        }
    }

    final override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search, menu)
        // The double-bang means menu_search must contain search_menu, or this throws a
        // NullPointerException.
        val searchItem = menu.findItem(R.id.search_menu)!!
        searchItem.setupSearchMenu(this, viewModel)
    }

    /**
     * Read from onCreateView onward and by the getters above, so the subclass must have it ready
     * by then.
     */
    abstract val viewModel: ILibraryAppsViewModel
}
