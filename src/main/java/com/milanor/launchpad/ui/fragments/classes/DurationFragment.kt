/*
 * Shows a searchable, refreshable list in a RecyclerView, backed by one lazily built
 * IDurationViewModel. onAttach injects the repositories from the application's user component, or
 * sends the activity to the splash screen when there is none. onCreateView inflates the data-bound
 * layout, gives it a linear layout manager and an ApplicationTimesAdapter, and binds the view
 * model. onCreateMenu then ties a search item to that same view model, and onRefresh reloads it.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.adapter.ApplicationTimesAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.DurationBinding
import com.milanor.launchpad.repository.IAnalyticsRepository
import com.milanor.launchpad.ui.binding.model.classes.IDurationViewModel
import com.milanor.launchpad.ui.fragments.apps.ViewModelInitializer
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.ui.view.setupFragment
import com.milanor.launchpad.ui.view.setupSearchView
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 */
class DurationFragment : BaseFragment()
{
    /**
     * Set by injectDurationFragment in onAttach. If the splash fallback skipped injection, reading
     * either field throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsRepository: IAnalyticsRepository
    @Inject
    lateinit var resourceManager: IResourceManager

    /**
     * Built on first access, usually from onCreateView or networkViewModel, then reused for the
     * fragment's lifetime. The cast throws ClassCastException if the initializer returns another
     * type.
     */
    private val viewModel: IDurationViewModel by lazy { ViewModelInitializer(this, 16).invoke() as IDurationViewModel }
    override val screenTitle: String
        get() = getString(R.string.activity)
    /**
     * Hands the base class the same instance that the layout and search view use, so they all
     * share one state.
     */
    override val networkViewModel
        get() = viewModel

    override fun onRefresh()
    {
        viewModel.reload()
    }

    /**
     * With no user component, injection is skipped and the activity goes to the splash screen.
     * super.onAttach runs in both cases.
     */
    override fun onAttach(context: Context)
    {
        (context.applicationContext as LaunchpadApplication).userComponent?.injectDurationFragment(this) ?: let {
            NavigationUtils.navigateToSplash(context as Activity)
        }
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<DurationBinding>(inflater, R.layout.fragment_duration, container, false)
        // Gives LiveData expressions in the layout an owner, so they update while that owner is
        // active.
        binding.lifecycleOwner = this
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = ApplicationTimesAdapter(requireContext())
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        setupFragment(null)
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater)
    {
        super.onCreateMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search, menu)
        // The !! throws NullPointerException if menu_search has no search_menu item.
        val searchItem = menu.findItem(R.id.search_menu)!!
        searchItem.setupSearchView(this, viewModel)
    }

    companion object
}
