/*
 * Hosts the auto-launch list in Compose. One AutoLaunchViewModel also serves as the base
 * fragment's network, keyboard and title view model. Dependencies are injected in onAttach before
 * the base class attaches. When there is no user component, the user is sent to the splash screen.
 * Pull-to-refresh from the base fragment is forwarded to the view model.
 */
package com.milanor.launchpad.ui.fragments.settings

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
import com.milanor.authentication.ui.model.base.IKeyboardViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.repository.IAppsRepository
import com.milanor.launchpad.ui.binding.model.base.ITitleViewModel
import com.milanor.launchpad.ui.binding.model.settings.AutoLaunchViewModel
import com.milanor.launchpad.ui.binding.model.settings.AutoLaunchViewModelFactory
import com.milanor.launchpad.ui.compose.settings.auto_launch.AutoLaunchScreen
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

/**
 * Lists the apps that may open at sign-in and lets the user switch each one on or off.
 */
class AutoLaunchFragment : BaseFragment() {

    @Inject
    lateinit var appsRepository: IAppsRepository

    @Inject
    lateinit var resourceManager: IResourceManager

    /**
     * The factory reads both lateinit fields, so the first access must come after a successful
     * injection or it throws UninitializedPropertyAccessException.
     */
    private val viewModel: AutoLaunchViewModel by lazy {
        ViewModelProvider(this, AutoLaunchViewModelFactory(appsRepository, resourceManager, 0))[AutoLaunchViewModel::class.java]
    }

    /**
     * The three view-model overrides return the same instance, so whichever the base fragment
     * reads first creates it.
     */
    override val networkViewModel: INetworkViewModel<*>
        get() = viewModel

    override val keyboardViewModel: IKeyboardViewModel
        get() = viewModel

    override val titleViewModel: ITitleViewModel
        get() = viewModel

    /**
     * Injection runs before super.onAttach. When the user component is null, the splash navigation
     * runs instead and the fields stay unset.
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).userComponent?.injectAutoLaunchFragment(this)
            ?: NavigationUtils.navigateToSplash(context as Activity)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                launchpadTheme {
                    Surface {
                        AutoLaunchScreen(viewModel)
                    }
                }
            }
        }
    }

    /**
     * Pull-to-refresh reloads the list.
     */
    override fun onRefresh() {
        viewModel.onRefresh()
    }
}
