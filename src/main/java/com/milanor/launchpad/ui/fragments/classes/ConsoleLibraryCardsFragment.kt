/*
 * Shows library cards for the console flow on top of BaseLibraryCardsFragment, with the search
 * menu entry taken out. After onAttach injects the repository and resource manager, the lazily
 * built LibraryCardsViewModel uses them. Choosing a library starts ConsoleLibraryAppsActivity
 * through the inherited launcher, with the Library carried as a parcelable extra.
 */
package com.milanor.launchpad.ui.fragments.classes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.activity.classes.ConsoleLibraryAppsActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.apps.Library
import com.milanor.launchpad.repository.IBackpackRepository
import com.milanor.launchpad.ui.binding.model.library.LibraryCardsViewModel
import com.milanor.launchpad.ui.binding.model.library.LibraryCardsViewModelFactory
import com.milanor.launchpad.ui.binding.model.library.ILibraryCardsViewModel
import com.milanor.launchpad.ui.fragments.apps.BaseLibraryCardsFragment
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

class ConsoleLibraryCardsFragment : BaseLibraryCardsFragment() {

    @Inject
    lateinit var backpackRepository: IBackpackRepository

    @Inject
    lateinit var resourceManager: IResourceManager

    override val viewModel: ILibraryCardsViewModel by lazy {
        // Built with the shared LibraryCardsViewModelFactory; ViewModelProvider stores one
        // instance per fragment and reuses it across configuration changes.
        ViewModelProvider(
            this,
            LibraryCardsViewModelFactory(backpackRepository, resourceManager)
        )[LibraryCardsViewModel::class.java]
    }

    // Inject dependencies; without a user component, go back to the splash screen
    override fun onAttach(context: Context) {
        val core = (context.applicationContext as LaunchpadApplication).userComponent
        if (core != null) {
            core.injectConsoleLibraryCardsFragment(this)
        } else {
            NavigationUtils.navigateToSplash(context as Activity)
        }
        super.onAttach(context)
    }

    // No search on this screen
    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        // The parent builds the menu first, so the search item is present before it is removed
        // here.
        super.onCreateMenu(menu, inflater)
        menu.removeItem(R.id.search_menu)
    }

    // Open the library's apps
    override fun showLibrary(library: Library) {
        // The Library goes in under "library_key", the same key ConsoleLibraryAppsFragment reads
        // from its arguments.
        val intent = Intent(requireContext(), ConsoleLibraryAppsActivity::class.java)
            .putExtra("library_key", library)
        // launcher comes from the base class, so any handling of the activity's result lives
        // there, not in this fragment.
        launcher.launch(intent)
    }
}
