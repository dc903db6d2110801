package com.milanor.launchpad.ui.fragments.classes

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.adapter.ThreadsAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.DiscussionsBinding
import com.milanor.launchpad.model.backpack.Message
import com.milanor.launchpad.repository.IBackpackRepository
import com.milanor.launchpad.ui.binding.model.classes.DiscussionsAction
import com.milanor.launchpad.ui.binding.model.classes.DiscussionsViewModel
import com.milanor.launchpad.ui.binding.model.classes.DiscussionsViewModelFactory
import com.milanor.launchpad.ui.binding.model.classes.IDiscussionsViewModel
import com.milanor.launchpad.ui.dialogs.IDeleteThreadDelegate
import com.milanor.launchpad.ui.dialogs.base.IDeleteDelegate
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

/**
 * Implements both delete delegate interfaces so the thread list and the delete dialog can call
 * back into this screen.
 */
class DiscussionsFragment : BaseFragment(), IDeleteThreadDelegate, IDeleteDelegate<Message?> {
    // The ViewModel
    private val viewModel: IDiscussionsViewModel by lazy {
        ViewModelProvider(
            this,
            DiscussionsViewModelFactory(
                backpackRepository,
                resourceManager,
                arguments?.getString("class_id")!!,
                arguments?.getBoolean("console") ?: false
            )
        )[DiscussionsViewModel::class.java]
    }
    /**
     * The base fragment takes its network state from the same view model that loads the threads.
     */
    override val networkViewModel
        get() = viewModel

    @Inject
    lateinit var backpackRepository: IBackpackRepository

    @Inject
    lateinit var resourceManager: IResourceManager
    /**
     * The chosen thread may be null and is passed to the view model as is.
     */
    override fun onDelete(value: Any) {
        viewModel.onMessageSelected(value as Message)
    }

    override fun delete() {
        viewModel.deleteThread()
    }

    // Force the view data to reload
    override fun onRefresh() {
        viewModel.reload()
    }

    // Inject dependencies; without a user component, go back to the splash screen
    override fun onAttach(context: Context) {
        val core = (context.applicationContext as LaunchpadApplication).userComponent
        if (core != null) {
            core.injectDiscussionsFragment(this)
        } else {
            NavigationUtils.navigateToSplash(context as Activity)
        }
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is local. Nothing outside onCreateView holds a reference to it.
        val binding: DiscussionsBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_discussions, container, false
        )
        // Lets the layout's LiveData bindings follow the fragment's lifecycle.
        binding.lifecycleOwner = this
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        
        recyclerView.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        )
        // The adapter receives this fragment, which implements the delete delegate interfaces.
        recyclerView.adapter = ThreadsAdapter(this, recyclerView)
        binding.viewModel = viewModel
        // The add button starts a new thread
        binding.add.setOnClickListener { viewModel.onAdd() }
        return binding.root
    }

    // Call the ViewModel's refresh routine so that new data comes in
    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the first one after creation and each return from the
        // thread editor. This way changes made there show up.
        onRefresh()
    }

    // Set up observers for the ViewModel's event and delete
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ADD and EDIT open the thread editor, DELETE asks before deleting the thread.
        viewModel.event.observe(viewLifecycleOwner) { action -> DiscussionsFragmentCallback(this, 0)(action) }

        // A reply to delete is confirmed first.
        viewModel.delete.observe(viewLifecycleOwner) { message ->
            if (message == null) return@observe
            DiscussionsFragmentCallback(this, 1)(message)
        }
    }

    companion object
}
