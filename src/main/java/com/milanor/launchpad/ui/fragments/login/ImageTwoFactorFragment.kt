/*
 * Hosts the image-based two-factor login step as a Compose screen inside a fragment. Dagger
 * injection in onAttach supplies the manager that the lazily built view model needs, so injection
 * must happen before anything reads viewModel. The same view model drives the Compose screen, is
 * handed to BaseFragment as its network view model, and emits events that are each passed to a
 * FragmentResultHandler built with this fragment and 2.
 */
package com.milanor.launchpad.ui.fragments.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IImageTwoFactorManager
import com.milanor.authentication.ui.model.ImageTwoFactorViewModel
import com.milanor.authentication.ui.model.ImageTwoFactorViewModelFactory
import com.milanor.authentication.ui.model.base.IImageTwoFactorViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.compose.login.two_factor.ImageTwoFactorScreen
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import javax.inject.Inject

class ImageTwoFactorFragment : BaseFragment() {

    /**
     * Set by the application component in onAttach; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var imageTwoFactorManager: IImageTwoFactorManager

    /**
     * Built on first access and scoped to this fragment by ViewModelProvider, so later reads
     * return the same instance; the factory reads imageTwoFactorManager at that moment.
     */
    private val viewModel: IImageTwoFactorViewModel by lazy {
        ViewModelProvider(this, ImageTwoFactorViewModelFactory(imageTwoFactorManager))[ImageTwoFactorViewModel::class.java]
    }

    override val screenTitle: String
        get() = getString(R.string.multi_factor_authentication)

    /**
     * Returns the same view model instance, so BaseFragment's network handling and the screen
     * share state.
     */
    override val networkViewModel: INetworkViewModel<*>
        get() = viewModel

    /**
     * Injection runs before super.onAttach, so the manager is set before any base-class attach
     * logic runs.
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).applicationComponent.injectImageTwoFactorFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()

        // The view is built in code with no XML layout; the content is wrapped in the app theme
        // and a Material3 Surface.
        return ComposeView(context).apply {
            setContent {
                launchpadTheme {
                    Surface {
                        ImageTwoFactorScreen(
                            viewModel = viewModel,
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so delivery stops once the view is destroyed; a new handler
        // is built for each event.
        viewModel.event.observe(viewLifecycleOwner) { FragmentResultHandler(this, 2)(it) }
    }
}
