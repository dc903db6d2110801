/*
 * Hosts the SMS code step of the password reset in Compose. The view model comes from
 * NotificationsViewModelCreator, cast to IPhoneResetViewModel, and also serves as the base
 * fragment's network view model. One event stream from that view model drives the whole step, and
 * onViewCreated dispatches it by event type.
 */
package com.milanor.launchpad.ui.fragments.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.milanor.authentication.manager.base.IForgotPasswordManager
import com.milanor.authentication.ui.event.ResetPasswordEvent
import com.milanor.authentication.ui.event.SchoolCodeChangeEvent
import com.milanor.authentication.ui.model.IPhoneResetViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.compose.forgot_password.PhoneReset
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.ui.fragments.notifications.NotificationsViewModelCreator
import javax.inject.Inject

/**
 * Asks for the code sent by SMS to the phone number in the arguments.
 */
class PhoneResetFragment : BaseFragment() {

    @Inject
    lateinit var forgotPasswordManager: IForgotPasswordManager

    private val viewModel by lazy {
        // Built on first use; the cast throws ClassCastException if the creator returns another
        // type.
        NotificationsViewModelCreator(this, 13)() as IPhoneResetViewModel
    }

    override val networkViewModel: INetworkViewModel<*>?
        get() = viewModel

    override val screenTitle: String
        get() = getString(R.string.reset_password)

    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).applicationComponent.injectPhoneResetFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                launchpadTheme {
                    Surface {
                        PhoneReset(viewModel)
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model passes the screen's events on: the typed code is kept, Continue sends it,
        // and the empty event means the code was accepted, so the new password is chosen next.
        viewModel.event.observe(viewLifecycleOwner) {
            // Events of any other type fall through the when and are ignored.
            when (it) {
                is SchoolCodeChangeEvent -> viewModel.code.set(it.schoolCode)
                is ResetPasswordEvent -> viewModel.submit()
                // findNavController needs this fragment to sit inside a NavHostFragment, and the
                // destination id must exist in that graph.
                null -> findNavController().navigate(R.id.forgotPasswordResetFragment)
            }
        }
    }
}
