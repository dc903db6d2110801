/*
 * Hosts a Compose screen for managing the cloud services linked to each drive. onAttach injects
 * the files configuration repository and the per-drive cloud managers. The view model is then
 * built through a factory from these two values and shared with the composable content. Once the
 * view exists, authentication and drive events are observed, and each one is passed to
 * FileServicesCallbacks along with this fragment.
 */
package com.milanor.launchpad.ui.fragments.myfiles

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.model.drive.Drive
import com.milanor.launchpad.repository.IFilesConfigRepository
import com.milanor.launchpad.ui.binding.model.files.FileServicesViewModel
import com.milanor.launchpad.ui.binding.model.files.FileServicesViewModelFactory
import com.milanor.launchpad.ui.binding.model.files.IFileServicesViewModel
import com.milanor.launchpad.ui.compose.files.FileServices
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.utils.navigateToSplash
import com.tallalio.cloud.integration.business.base.CloudManager
import javax.inject.Inject

/**
 * A [androidx.fragment.app.Fragment] to be used for manage file services.
 */
class FileServicesFragment : com.milanor.launchpad.ui.fragments.base.BaseFragment() {

  /**
   * The View-Model to control the business logic.
   */
  private val viewModel: IFileServicesViewModel by lazy {
    // Created lazily through ViewModelProvider, so it is scoped to this fragment and survives
    // configuration changes. It must not be read before onAttach has injected both lateinit
    // fields, or accessing them throws UninitializedPropertyAccessException.
    ViewModelProvider(this, FileServicesViewModelFactory(filesConfigRepository, serviceMap))
        .get(FileServicesViewModel::class.java)
  }

  @Inject
  internal lateinit var resourceManager: IResourceManager

  @Inject
  internal lateinit var filesConfigRepository: IFilesConfigRepository

  /**
   * The cloud manager of each drive.
   */
  @Inject
  internal lateinit var serviceMap: Map<Drive, @JvmSuppressWildcards CloudManager>

  /**
   * Network state for the base fragment comes from the same view model that drives the screen.
   */
  override val networkViewModel: INetworkViewModel<*>
    get() = viewModel

  override val screenTitle: String?
    get() = getString(com.milanor.launchpad.android.R.string.manage_services_title)

  /**
   * Injection runs before super.onAttach. Without a user component the app returns to the splash
   * screen, and the injected fields stay unset.
   */
  override fun onAttach(context: Context) {
    (context.applicationContext as com.milanor.launchpad.LaunchpadApplication).userComponent?.injectFileServicesFragment(this)
        ?: (context as Activity).navigateToSplash()

    super.onAttach(context)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // Reading viewModel inside setContent triggers its lazy creation during the first composition,
    // after injection in onAttach has already run.
    return ComposeView(requireContext()).apply {
      setContent {
        launchpadTheme {
          Surface {
            FileServices(viewModel)
          }
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(viewModel) {
      // Both observers follow the view lifecycle and stop when the view is destroyed. A finished
      // authentication sets the screen's result, and a drive to connect is signed in to with
      // this screen's activity.
      authEvent.observe(viewLifecycleOwner) { request ->
        FileServicesCallbacks(this@FileServicesFragment, 0)(request)
      }
      event.observe(viewLifecycleOwner) { target ->
        FileServicesCallbacks(this@FileServicesFragment, 1)(target)
      }
    }

  }
}
