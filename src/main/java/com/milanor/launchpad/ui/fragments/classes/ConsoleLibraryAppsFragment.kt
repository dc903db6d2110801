/*
 * Lists the apps of one library in the console flow. It reuses BaseLibraryAppsFragment and
 * supplies only the dependencies and the view model. onAttach injects backpackRepository and
 * resourceManager, and the lazy viewModel later reads both, together with the Library parcel
 * stored in the fragment arguments under "library_key".
 */
package com.milanor.launchpad.ui.fragments.classes

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.repository.IBackpackRepository
import com.milanor.launchpad.model.apps.Library
import com.milanor.launchpad.ui.binding.model.classes.ConsoleLibraryAppsViewModel
import com.milanor.launchpad.ui.binding.model.classes.ConsoleLibraryAppsViewModelFactory
import com.milanor.launchpad.ui.binding.model.library.ILibraryAppsViewModel
import com.milanor.launchpad.ui.fragments.apps.BaseLibraryAppsFragment
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

class ConsoleLibraryAppsFragment : BaseLibraryAppsFragment() {

    @Inject
    lateinit var backpackRepository: IBackpackRepository

    @Inject
    lateinit var resourceManager: IResourceManager

    override val viewModel: ILibraryAppsViewModel by lazy {
        ViewModelProvider(
            this,
            ConsoleLibraryAppsViewModelFactory(
                backpackRepository,
                resourceManager,
                @Suppress("DEPRECATION") requireArguments().getParcelable<Library>("library_key")!!
            )
        )[ConsoleLibraryAppsViewModel::class.java]
    }

    // Inject dependencies; without a user component, go back to the splash screen
    override fun onAttach(context: Context) {
        val core = (context.applicationContext as LaunchpadApplication).userComponent
        if (core != null) {
            core.injectConsoleLibraryAppsFragment(this)
        } else {
            NavigationUtils.navigateToSplash(context as Activity)
        }
        super.onAttach(context)
    }
}
