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
import com.milanor.authentication.ui.model.ForgotPasswordAction
import com.milanor.authentication.ui.model.IForgotPasswordViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.compose.forgot_password.ForgotPasswordScreen
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.ui.view.hideKeyboard
import javax.inject.Inject

class ForgotPasswordFragment : BaseFragment() {

    @Inject
    lateinit var forgotPasswordManager: IForgotPasswordManager

    /**
     * Built on first access, once per fragment instance. forgotPasswordManager must already be
     * injected, or the lateinit read throws.
     */
    val viewModel: IForgotPasswordViewModel by lazy {
        forgotPasswordManager.createForgotPasswordViewModel(this)
    }

    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).applicationComponent.injectForgotPasswordFragment(this)
        // Injection comes before super.onAttach so viewModel can be resolved by anything the base
        // class calls from here on.
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so the observer is removed with the view and a recreated
        // view never registers a second one. Every action other than SINGLE_OPTION opens the
        // options list.
        viewModel.event.observe(viewLifecycleOwner, Observer { action ->
            when (action) {
                // A single recovery option goes straight to its screen
                ForgotPasswordAction.SINGLE_OPTION -> {
                    // Any recovery type other than these three navigates nowhere and leaves this
                    // screen shown.
                    when (viewModel.recoveryType) {
                        RecoveryType.EMAIL -> findNavController().navigate(R.id.recoveryEmailFragment)
                        RecoveryType.PHONE -> findNavController().navigate(R.id.recoveryPhoneFragment)
                        RecoveryType.QUESTION -> findNavController().navigate(R.id.recoveryQuestionFragment)
                        else -> Unit
                    }
                }
                else -> findNavController().navigate(R.id.forgotPasswordOptionsFragment)
            }
        })

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                launchpadTheme {
                    Surface {
                        ForgotPasswordScreen(viewModel)
                    }
                }
            }
        }

    override fun onBackPressed(): Boolean {
        // Runs before delegating. It does nothing when no view holds focus.
        activity?.currentFocus?.hideKeyboard()
        return super.onBackPressed()
    }

    override fun getNetworkViewModel(): INetworkViewModel = viewModel
    override fun getScreenTitle() = getString(R.string.reset_password)

    companion object
}
