/*
 * Shows a Compose list of recovery options and, when its view model reports the user's choice,
 * navigates to the matching email, phone or question recovery screen. The arguments this fragment
 * was opened with are copied and extended with the chosen type and the server's answer, so the
 * next screen receives both. Injection happens in onAttach, and the view model is created lazily
 * on first use.
 */
package com.milanor.launchpad.ui.fragments.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.milanor.authentication.manager.base.IForgotPasswordManager
import com.milanor.authentication.network.model.RecoveryType
import com.milanor.authentication.ui.model.IForgotPasswordOptionsViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.compose.forgot_password.ForgotPasswordOptions
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.ui.fragments.notifications.NotificationsViewModelCreator
import javax.inject.Inject

class ForgotPasswordOptionsFragment : BaseFragment() {

    @Inject
    lateinit var forgotPasswordManager: IForgotPasswordManager

    /**
     * Built once on first access and then shared by the Compose content, the event observer and
     * networkViewModel.
     */
    val viewModel: IForgotPasswordOptionsViewModel by lazy {
        NotificationsViewModelCreator(this, 8)() as IForgotPasswordOptionsViewModel
    }

    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).applicationComponent.injectForgotPasswordOptionsFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens the screen of the recovery option the user picked
        viewModel.event.observe(viewLifecycleOwner, Observer { result ->
            // The result pairs the picked type with the server's answer for it.
            val (recoveryType, payload) = result as Pair<*, *>
            // The copy leaves this fragment's own arguments untouched; requireArguments throws if
            // the fragment was opened without a bundle, so it must always be given one.
            val arguments = Bundle(requireArguments()).withRecovery(recoveryType, payload)
            // Any other type, including null, is ignored and the screen stays put.
            when (recoveryType) {
                RecoveryType.EMAIL -> findNavController().navigate(R.id.recoveryEmailFragment, arguments)
                RecoveryType.PHONE -> findNavController().navigate(R.id.recoveryPhoneFragment, arguments)
                RecoveryType.QUESTION -> findNavController().navigate(R.id.recoveryQuestionFragment, arguments)
                else -> Unit
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                launchpadTheme {
                    Surface {
                        ForgotPasswordOptions(viewModel)
                    }
                }
            }
        }

    /**
     * Hands BaseFragment the same view model through the network view model contract.
     */
    override val networkViewModel: INetworkViewModel<*> get() = viewModel
    override val screenTitle: String get() = getString(R.string.reset_password)


    companion object
}
