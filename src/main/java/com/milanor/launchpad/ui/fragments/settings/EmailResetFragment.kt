/*
 * Shows the e-mail reset confirmation in Compose. Its view model comes from
 * NotificationsViewModelCreator, cast to IEmailResetViewModel. The screen needs no injection. Its
 * only outgoing path is the result stream, and any emission on it closes the host activity.
 */
package com.milanor.launchpad.ui.fragments.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import com.milanor.authentication.ui.model.IEmailResetViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.compose.forgot_password.EmailReset
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.ui.fragments.notifications.NotificationsViewModelCreator

/**
 * Tells that the reset link went to the e-mail address in the arguments.
 */
class EmailResetFragment : BaseFragment() {

    private val viewModel by lazy {
        // The cast throws ClassCastException if the creator returns another type; lazy creation
        // defers that to the first use.
        NotificationsViewModelCreator(this, 5)() as IEmailResetViewModel
    }

    override val screenTitle: String
        get() = getString(R.string.reset_password)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                launchpadTheme {
                    Surface {
                        EmailReset(viewModel)
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The user read the message: the forgot-password screens close.
        viewModel.result.observe(viewLifecycleOwner) {
            // Any emitted value, whatever it holds, finishes the whole host activity rather than
            // only popping this fragment.
            requireActivity().finish()
        }
    }
}
