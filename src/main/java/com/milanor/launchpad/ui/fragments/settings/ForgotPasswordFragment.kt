/*
 * Hosts a Compose recovery-start screen driven by a lazily created view model, and turns that view
 * model's events into navigation. Dependencies are injected in onAttach, before the view exists.
 * When an event arrives, the fragment bundles the current username and school code. It then opens
 * either a single email, phone or question recovery screen, or the options screen with a list of
 * option codes.
 */
package com.milanor.launchpad.ui.fragments.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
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
import com.milanor.launchpad.ui.fragments.notifications.NotificationsViewModelCreator
import com.milanor.launchpad.ui.view.hideKeyboard
import javax.inject.Inject

class ForgotPasswordFragment : BaseFragment() {

    @Inject
    lateinit var forgotPasswordManager: IForgotPasswordManager

    /**
     * Created on first access and reused afterwards, so onCreateView, the event observer and
     * networkViewModel all work with one instance.
     */
    val viewModel: IForgotPasswordViewModel by lazy {
        NotificationsViewModelCreator(this, 7)() as IForgotPasswordViewModel
    }

    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).applicationComponent.injectForgotPasswordFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties the subscription to the view, so it ends when the
        // view is destroyed and is added afresh on recreation instead of piling up observers.
        viewModel.event.observe(viewLifecycleOwner, Observer { event ->
            // The event holds the action, the recovery type and the server's answer, which the
            // next screen reads from its arguments along with the user.
            val (action, recoveryType, payload) = event as Triple<*, *, *>
            // Username and school code are read when the event fires, so the next screen gets the
            // values present at that moment.
            val arguments = bundleOf("username" to viewModel.username.get(), "schoolCode" to viewModel.schoolCode.get())
            when (action) {
                // A single recovery option goes straight to its screen
                ForgotPasswordAction.SINGLE_OPTION -> {
                    // A recovery type other than email, phone or question, including null, leaves
                    // the user on this screen.
                    when (recoveryType) {
                        RecoveryType.EMAIL -> findNavController().navigate(R.id.recoveryEmailFragment, arguments.withRecovery(recoveryType, payload))
                        RecoveryType.PHONE -> findNavController().navigate(R.id.recoveryPhoneFragment, arguments.withRecovery(recoveryType, payload))
                        RecoveryType.QUESTION -> findNavController().navigate(R.id.recoveryQuestionFragment, arguments.withRecovery(recoveryType, payload))
                        else -> Unit
                    }
                }
                else -> findNavController().navigate(R.id.forgotPasswordOptionsFragment, arguments.apply {
                    // Any action other than SINGLE_OPTION treats the payload as the list of option
                    // codes; it is copied into an ArrayList because putIntegerArrayList takes one,
                    // and the cast does not check each element.
                    @Suppress("UNCHECKED_CAST")
                    putIntegerArrayList("options", ArrayList(payload as List<Int>))
                })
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
        // Hides the keyboard of the focused view before the base class handles back; with no
        // activity or no focused view nothing is hidden.
        activity?.currentFocus?.hideKeyboard()
        return super.onBackPressed()
    }

    /**
     * Gives BaseFragment the same view model through the network view model contract.
     */
    override val networkViewModel: INetworkViewModel<*> get() = viewModel
    override val screenTitle: String get() = getString(R.string.reset_password)

    companion object
}
