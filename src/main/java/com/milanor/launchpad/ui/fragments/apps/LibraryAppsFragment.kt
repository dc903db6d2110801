/*
 * Gives BaseLibraryAppsFragment a library-apps view model, built on first access, and injects a
 * repository and a resource manager from the application's user component. When there is no user
 * component, the host activity is sent to the splash screen instead of being injected.
 */
package com.milanor.launchpad.ui.fragments.apps

import app.launchpad.binding.ViewModelAction
import android.app.Activity
import android.content.Context
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.repository.ILibraryAppsRepository
import com.milanor.launchpad.ui.binding.model.library.ILibraryAppsViewModel
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

/**
 * Fragment in charge of display library apps
 */
class LibraryAppsFragment : BaseLibraryAppsFragment() {

    // region assisted

    @Inject
    lateinit var libraryAppsRepository: ILibraryAppsRepository

    @Inject
    lateinit var resourceManager: IResourceManager

    // endregion

    // region BaseFragment

    override val viewModel by lazy { ViewModelAction(this, 26)() as ILibraryAppsViewModel }

    /**
     * Injection comes before super.onAttach, so the fields are set before the base class attaches.
     * The context is cast to Activity on the splash path, so the host must be an Activity.
     */
    override fun onAttach(context: Context) {
        val userComponent = (context.applicationContext as LaunchpadApplication).userComponent
        when {
            userComponent != null -> userComponent.injectLibraryAppsFragment(this)
            else -> NavigationUtils.navigateToSplash(context as Activity)
        }
        super.onAttach(context)
    }

    // endregion

}
