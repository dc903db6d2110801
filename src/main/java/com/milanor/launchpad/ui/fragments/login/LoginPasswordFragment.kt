/*
 * Shows the Compose password reset screen and closes the hosting activity with RESULT_OK once its
 * view model emits an event. Dependencies are injected in onAttach before super runs. The view
 * model is created lazily on first access, and the same instance serves networkViewModel and the
 * composed screen.
 */
package com.milanor.launchpad.ui.fragments.login

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import com.milanor.authentication.manager.base.IPasswordManager
import com.milanor.authentication.ui.model.ILoginPasswordViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.ui.compose.login.LoginResetPasswordScreen
import com.milanor.launchpad.ui.compose.theme.LaunchpadTheme
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import javax.inject.Inject

class LoginPasswordFragment : BaseFragment() {
    @Inject
    lateinit var passwordManager: IPasswordManager

    private val viewModel by lazy { ViewModelCreator(this, 8)() as ILoginPasswordViewModel }

    override val networkViewModel: INetworkViewModel<*>
        get() = viewModel

    /**
     * passwordManager is set here, ahead of super.onAttach, so it is ready before the base class's
     * attach work runs.
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).applicationComponent.injectLoginPasswordFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            LaunchpadTheme {
                Surface {
                    LoginResetPasswordScreen(viewModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The emitted value itself is ignored. setResult must come before finish so that the
        // result reaches the activity that started this one.
        viewModel.event.observe(viewLifecycleOwner) {
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    companion object {
        const val TAG = "LoginPasswordFragment"
    }
}
