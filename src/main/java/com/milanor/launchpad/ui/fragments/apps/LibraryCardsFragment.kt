/*
 * Supplies BaseLibraryCardsFragment with a library-cards view model and the user-component
 * injection it needs. It answers a chosen library by opening LibraryAppsActivity through the base
 * class's launcher. Without a user component, onAttach sends the host activity to the splash
 * screen.
 */
package com.milanor.launchpad.ui.fragments.apps

import app.launchpad.binding.ViewModelAction
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.activity.apps.LibraryAppsActivity
import com.milanor.launchpad.model.apps.Library
import com.milanor.launchpad.repository.ILibraryAppsRepository
import com.milanor.launchpad.ui.binding.model.library.ILibraryCardsViewModel
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

class LibraryCardsFragment : BaseLibraryCardsFragment() {

    // region assisted

    @Inject
    lateinit var libraryAppsRepository: ILibraryAppsRepository

    @Inject
    lateinit var resourceManager: IResourceManager

    // endregion

    // region BaseFragment

    override val viewModel by lazy { ViewModelAction(this, 27)() as ILibraryCardsViewModel }

    override fun onAttach(context: Context) {
        val userComponent = (context.applicationContext as LaunchpadApplication).userComponent
        when {
            userComponent != null -> userComponent.injectLibraryCardsFragment(this)
            else -> NavigationUtils.navigateToSplash(context as Activity)
        }
        super.onAttach(context)
    }

    // endregion

    // region BaseLibraryCardsFragment

    override fun showLibrary(library: Library) {
        // putExtra compiles with a Library argument, so Library is Parcelable or Serializable. The
        // receiving activity reads it back under the same "library_key" string. Launching through
        // the base class's launcher rather than startActivity routes any result back through that
        // launcher.
        val intent = Intent(requireContext(), LibraryAppsActivity::class.java)
            .putExtra("library_key", library)
        launcher.launch(intent)
    }

    // endregion

}
