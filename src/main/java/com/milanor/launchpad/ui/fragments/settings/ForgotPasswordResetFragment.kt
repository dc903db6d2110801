/*
 * Shows a reset-password screen built with Compose inside a fragment, with one view model driving
 * both the composed content and the networkViewModel that the base fragment exposes. The view
 * model is created lazily the first time NotificationsViewModelCreator is invoked, and the result
 * is cast to IForgotPasswordResetViewModel. Dependencies are injected in onAttach. Any event the
 * view model emits after the view exists closes the screen with an OK result.
 */
package com.milanor.launchpad.ui.fragments.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import com.milanor.authentication.manager.base.IForgotPasswordManager
import com.milanor.authentication.ui.model.IForgotPasswordResetViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.compose.forgot_password.ForgotPasswordReset
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.ui.fragments.notifications.NotificationsViewModelCreator
import javax.inject.Inject

class ForgotPasswordResetFragment : BaseFragment() {

    /**
     * Set by the application component in onAttach. This file never reads it.
     */
    @Inject
    lateinit var forgotPasswordManager: IForgotPasswordManager

    /**
     * Built lazily, so whichever of networkViewModel, the composed content or onViewCreated reads
     * it first creates it. The cast throws if the created object does not implement
     * IForgotPasswordResetViewModel.
     */
    private val viewModel by lazy {
        NotificationsViewModelCreator(
            this, 9
        )() as IForgotPasswordResetViewModel
    }

    override val networkViewModel: INetworkViewModel<*>?
        get() = viewModel

    override val screenTitle: String
        get() = getString(R.string.reset_password)

    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).applicationComponent.injectForgotPasswordResetFragment(this)
        super.onAttach(context)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                launchpadTheme {
                    Surface {
                        ForgotPasswordReset(viewModel)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // recreated view does not add a second observer.
        viewModel.event.observe(viewLifecycleOwner, this::onEventReceived)
    }

    /**
     * The new password is saved, so the forgot-password screens close with an OK result.
     */
    private fun onEventReceived(event: Any?) {
        finishWithOkResult()
    }

}
