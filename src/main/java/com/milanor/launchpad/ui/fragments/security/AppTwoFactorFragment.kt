/*
 * Hosts the app-based two-factor code screen. A Compose view renders AppTwoFactorScreen with a
 * lazily built view model. The same instance goes to the base class through getViewModel, so the
 * base class's event and error observers watch the model the screen drives.
 */
package com.milanor.launchpad.ui.fragments.security

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import com.milanor.authentication.ui.model.IAppTwoFactorViewModel
import com.milanor.authentication.ui.model.base.IBaseLoginCodeTwoFactorViewModel
import com.milanor.launchpad.ui.compose.login.two_factor.AppTwoFactorScreen
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.ui.fragments.notifications.NotificationsViewModelCreator

class AppTwoFactorFragment : CodeTwoFactorFragment() {

    /**
     * Built on first access, either from getViewModel in the base onViewCreated or from
     * composition. The cast throws ClassCastException if the creator returns another type.
     */
    private val twoFactorViewModel by lazy { NotificationsViewModelCreator(this, 2)() as IAppTwoFactorViewModel }

    override fun getViewModel(): IBaseLoginCodeTwoFactorViewModel = twoFactorViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            launchpadTheme {
                Surface {
                    AppTwoFactorScreen(twoFactorViewModel)
                }
            }
        }
    }
}
