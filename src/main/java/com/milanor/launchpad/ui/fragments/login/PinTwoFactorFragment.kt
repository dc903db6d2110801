/*
 * Shows the PIN two-factor screen in Compose and reacts to the view model's error events.
 * Dependencies are injected in onAttach, and the view model is built lazily the first time either
 * the Compose content or the errorEvent observer reads it. Each error event carries either a
 * message resource for a snackbar or null, which finishes the hosting activity.
 */
package com.milanor.launchpad.ui.fragments.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import com.milanor.authentication.manager.base.IPinTwoFactorManager
import com.milanor.authentication.ui.model.IPinTwoFactorViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.compose.login.two_factor.PinTwoFactorScreen
import com.milanor.launchpad.ui.compose.theme.LaunchpadTheme
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.ui.view.hideKeyboard
import javax.inject.Inject

class PinTwoFactorFragment : BaseFragment() {

    @Inject
    lateinit var twoFactorManager: IPinTwoFactorManager

    private val viewModel by lazy { ViewModelCreator(this, 9)() as IPinTwoFactorViewModel }

    /**
     * Injection runs before super.onAttach; the cast throws ClassCastException if the application
     * is not a LaunchpadApplication.
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication)
            .applicationComponent
            .injectPinTwoFactorFragment(this)
        super.onAttach(context)
    }

    override val screenTitle: String
        get() = getString(R.string.multi_factor_authentication)

    override fun onBackPressed(): Boolean {
        // Hides the keyboard from the focused view, if any, before back handling passes to
        // BaseFragment.
        activity?.currentFocus?.let { it.hideKeyboard() }
        return super.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            setContent {
                LaunchpadTheme {
                    Surface {
                        PinTwoFactorScreen(
                            viewModel = viewModel,
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed; a non-null
        // id is cast to Int for the snackbar.
        viewModel.errorEvent.observe(viewLifecycleOwner) { messageId ->
            // A submitted pin posts null, which closes the screen.
            if (messageId == null) requireActivity().finish() else view.shortSnackbar(messageId as Int)
        }
    }


}
