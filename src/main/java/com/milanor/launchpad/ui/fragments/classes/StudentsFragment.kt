/*
 * Shows the students of one class in a Compose screen and opens a separate screen whenever the
 * view model emits an event. Dependencies are injected in onAttach, before the lazy view model is
 * first read, and the view model is built from the "class_id" argument, which must be present. The
 * search menu item is wired to the same view model, which also serves as the network view model
 * behind refresh.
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
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.backpack.Student
import com.milanor.launchpad.repository.IBackpackRepository
import com.milanor.launchpad.repository.IConsolePasswordRepository
import com.milanor.launchpad.ui.binding.model.classes.IStudentsViewModel
import com.milanor.launchpad.ui.binding.model.classes.StudentsViewModel
import com.milanor.launchpad.ui.binding.model.classes.StudentsViewModelFactory
import com.milanor.launchpad.ui.compose.classes.StudentsScreen
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.ui.view.setLifecycleState
import com.milanor.launchpad.ui.view.setupSearchMenuItem
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

class StudentsFragment : BaseFragment() {

    companion object

    @Inject
    lateinit var backpackRepository: IBackpackRepository

    @Inject
    lateinit var consolePasswordRepository: IConsolePasswordRepository

    @Inject
    lateinit var resourceManager: IResourceManager

    /**
     * Created on first read and scoped to this fragment by ViewModelProvider, so later reads
     * return the same instance; reading it before injection leaves the lateinit repositories
     * uninitialized, and a missing "class_id" argument throws.
     */
    private val viewModel: IStudentsViewModel by lazy {
        ViewModelProvider(
            this,
            StudentsViewModelFactory(backpackRepository, consolePasswordRepository, arguments?.getString("class_id")!!)
        )[StudentsViewModel::class.java]
    }

    override val networkViewModel
        get() = viewModel

    override fun onRefresh() {
        viewModel.reload()
    }

    /**
     * Without a user component the injection is skipped and the app navigates to the splash screen
     * instead; the cast assumes the context is an Activity, and super.onAttach still runs in both
     * cases.
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).userComponent?.injectStudentsFragment(
            this
        )
            ?: NavigationUtils.navigateToSplash(context as Activity)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                launchpadTheme {
                    Surface {
                        StudentsScreen(viewModel)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLifecycleState(Lifecycle.State.RESUMED)
        // The students to manage open in their own screen, on top of the class.
        viewModel.event.observe(viewLifecycleOwner) {
            // Each emission replaces the fragment container with a new StudentFragment and adds it
            // to the back stack, so back returns here; the event value is cast to a list of
            // students and copied into an ArrayList, the type the bundle needs for parcelable
            // lists.
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, StudentFragment().apply {
                    arguments = Bundle().apply {
                        @Suppress("UNCHECKED_CAST")
                        putParcelableArrayList("students", ArrayList(it as List<Student>))
                    }
                })
                .addToBackStack(null)
                .commit()
        }
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search, menu)
        // menu_search must contain the search item, or the non-null assertion throws.
        val searchMenuItem = menu.findItem(R.id.search_menu)!!
        searchMenuItem.setupSearchMenuItem(this, viewModel)
    }

}
