/*
 * Hosts the phone two-factor code screen the same way as the app variant. Compose content renders
 * PhoneTwoFactorScreen with a lazily built view model that is also exposed through getViewModel.
 * Attach adds a second injection for the phone manager.
 */
package com.milanor.launchpad.ui.fragments.security

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import com.milanor.authentication.manager.base.IPhoneTwoFactorManager
import com.milanor.authentication.ui.model.IPhoneTwoFactorViewModel
import com.milanor.authentication.ui.model.base.IBaseLoginCodeTwoFactorViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.ui.compose.login.two_factor.PhoneTwoFactorScreen
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.ui.fragments.notifications.NotificationsViewModelCreator
import javax.inject.Inject

class PhoneTwoFactorFragment : CodeTwoFactorFragment() {

    override fun onAttach(context: Context) {
        val application = context.applicationContext as LaunchpadApplication
        // This injection runs first, and super.onAttach then runs the base class's own injection
        // for twoFactorManager, so both managers are set before attach finishes.
        application.applicationComponent.injectPhoneTwoFactorFragment(this)
        super.onAttach(context)
    }

    /**
     * The cast fails with ClassCastException on first access if the creator yields a different
     * type.
     */
    private val twoFactorViewModel by lazy { NotificationsViewModelCreator(this, 3)() as IPhoneTwoFactorViewModel }

    @Inject
    lateinit var phoneTwoFactorManager: IPhoneTwoFactorManager

    override fun getViewModel(): IBaseLoginCodeTwoFactorViewModel = twoFactorViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            launchpadTheme {
                Surface {
                    PhoneTwoFactorScreen(twoFactorViewModel)
                }
            }
        }
    }
}
