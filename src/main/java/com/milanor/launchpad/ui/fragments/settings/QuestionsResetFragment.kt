/*
 * Shows the security-question reset screen in Compose and moves on to the password reset screen
 * once its view model raises an event. onAttach injects the fields from the application component
 * before the lazy view model is first read. The Compose content and networkViewModel both hand out
 * that one view model. onViewCreated observes its event with the view's lifecycle.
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
import com.milanor.authentication.ui.model.IQuestionsResetViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.compose.forgot_password.QuestionsReset
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.ui.fragments.notifications.NotificationsViewModelCreator
import javax.inject.Inject

/**
 * Asks the security questions in the arguments.
 */
class QuestionsResetFragment : BaseFragment() {

    /**
     * Filled in onAttach by the application component's injectQuestionsResetFragment.
     */
    @Inject
    lateinit var forgotPasswordManager: IForgotPasswordManager

    /**
     * Built on first read rather than at construction, so it exists only after onAttach has
     * injected the fields; the cast throws ClassCastException if the creator returns another type.
     */
    private val viewModel by lazy {
        NotificationsViewModelCreator(this, 14)() as IQuestionsResetViewModel
    }

    override val networkViewModel: INetworkViewModel<*>?
        get() = viewModel

    override val screenTitle: String
        get() = getString(R.string.reset_password)

    /**
     * Injection comes before super.onAttach, so the field is already set for anything the base
     * class does on attach.
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).applicationComponent.injectQuestionsResetFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                launchpadTheme {
                    Surface {
                        QuestionsReset(viewModel)
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The answers were accepted: the new password is chosen next.
        viewModel.event.observe(viewLifecycleOwner) {
            // Every event value leads to the same destination; its content is not read.
            findNavController().navigate(R.id.forgotPasswordResetFragment)
        }
    }
}
