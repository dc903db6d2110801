/*
 * Hosts the change-password screen in Compose. The view model comes from
 * NotificationsViewModelCreator, cast to IPasswordViewModel. The password repository is injected
 * in onAttach, with the splash screen as the fallback when there is no user component. The view
 * model's error and event streams are each observed by their own PasswordCallbacks instance, told
 * apart by its second argument.
 */
package com.milanor.launchpad.ui.fragments.settings

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.android.R
import com.milanor.launchpad.repository.base.IPasswordRepository
import com.milanor.launchpad.ui.binding.model.settings.IPasswordViewModel
import com.milanor.launchpad.ui.compose.settings.reset_password.ResetPasswordScreen
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.ui.fragments.notifications.NotificationsViewModelCreator
import com.milanor.launchpad.ui.view.setupToolbar
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

/**
 * Changes the signed-in user's password. The "password_policy_key" argument is shown under the new
 * password; a changed password closes the screen with RESULT_OK.
 */
class PasswordFragment : BaseFragment() {

    @Inject
    lateinit var passwordRepository: IPasswordRepository

    /**
     * Created on first use; the cast throws ClassCastException if the creator returns another
     * type.
     */
    private val viewModel by lazy { NotificationsViewModelCreator(this, 12).invoke() as IPasswordViewModel }

    /**
     * The title comes from a string resource, not from the view model.
     */
    override val screenTitle: String
        get() = getString(R.string.reset_password)

    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).userComponent?.injectPasswordFragment(this)
            ?: NavigationUtils.navigateToSplash(context as Activity)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                launchpadTheme {
                    Surface {
                        ResetPasswordScreen(viewModel)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(this, null)
        // Errors and the success message are handled here rather than through networkViewModel.
        viewModel.error.observe(viewLifecycleOwner, PasswordCallbacks(this, 0))
        viewModel.event.observe(viewLifecycleOwner, PasswordCallbacks(this, 1))
    }
}
