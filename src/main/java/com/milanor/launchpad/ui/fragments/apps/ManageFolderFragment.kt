/*
 * Hosts the folder editor in Compose. A ManageFolderViewModel is built from the injected
 * repository, the resource manager and the optional folder argument. onAttach must inject before
 * anything reads viewModel, because the lazy factory reads both lateinit fields. When there is no
 * user component, the user is sent to the splash screen instead and both view methods do nothing.
 * Once the view exists, the error and event streams go to ManageFolderCallbacks and the message
 * stream becomes toasts.
 */
package com.milanor.launchpad.ui.fragments.apps

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.repository.IAppsRepository
import com.milanor.launchpad.ui.binding.model.apps.ManageFolderViewModel
import com.milanor.launchpad.ui.binding.model.apps.ManageFolderViewModelFactory
import com.milanor.launchpad.ui.compose.apps.ManageFolder
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

/**
 * Creates a folder, or edits the one passed under "folderId": its name and the apps it holds.
 */
class ManageFolderFragment : BaseFragment() {

    @Inject
    lateinit var appsRepository: IAppsRepository

    @Inject
    lateinit var resourceManager: IResourceManager

    /**
     * Null when a new folder is created.
     */
    private val folder: AppModel? by lazy {
        // A missing arguments bundle, or no entry under "folderId", gives null.
        arguments?.let {
            // From API 33 the class-checked getParcelable is used; older releases only offer the
            // deprecated untyped form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("folderId", AppModel::class.java)
            } else {
                it.getParcelable<AppModel>("folderId")
            }
        }
    }

    val viewModel: ManageFolderViewModel by lazy {
        // ViewModelProvider returns the instance it already holds for this fragment, so the
        // factory, and the folder passed to it, only take effect on first creation.
        ViewModelProvider(this, ManageFolderViewModelFactory(appsRepository, resourceManager, folder))[ManageFolderViewModel::class.java]
    }

    override val networkViewModel: INetworkViewModel<*>
        get() = viewModel

    override val screenTitle: String
        get() = viewModel.getTitle()

    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).userComponent?.injectManageFolderFragment(this)
            ?: NavigationUtils.navigateToSplash(context as Activity)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // If injection was skipped for lack of a user component, a bare View is returned. This
        // keeps the lazy viewModel, which would throw UninitializedPropertyAccessException on the
        // unset fields, from ever being reached.
        if (!::appsRepository.isInitialized) return View(requireContext())
        return ComposeView(requireContext()).apply {
            setContent {
                launchpadTheme {
                    Surface {
                        ManageFolder(viewModel)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Same guard as in onCreateView; returning before super means neither the base setup nor
        // the observers run.
        if (!::appsRepository.isInitialized) return
        super.onViewCreated(view, savedInstanceState)
        viewModel.error.observe(viewLifecycleOwner, ManageFolderCallbacks(this, 0)::invoke)
        viewModel.event.observe(viewLifecycleOwner, ManageFolderCallbacks(this, 1)::invoke)
        viewModel.messageEvent.observe(viewLifecycleOwner) {
            // messageEvent carries a string resource id, which is resolved to text here.
            Toast.makeText(requireContext(), getString(it), Toast.LENGTH_SHORT).show()
        }
    }
}
