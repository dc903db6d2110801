/*
 * Shows the settings list as a Compose screen and routes its view model's events to
 * SettingsActionHandler. onAttach injects the fields from the user component, or calls
 * NavigationUtils.navigateToSplash when there is none. The lazy view model is created only after
 * that. onCreate registers a launcher whose RESULT_OK feeds an EndSessionsDialogEvent(true) back
 * into the view model. onViewCreated adds the toolbar menu and observes events with the view's
 * lifecycle.
 */
package com.milanor.launchpad.ui.fragments.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import com.milanor.authentication.manager.base.IUserManager
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.android.R
import com.milanor.launchpad.repository.ISettingsRepository
import com.milanor.launchpad.ui.binding.model.settings.ISettingsViewModel
import com.milanor.launchpad.ui.compose.settings.SettingsScreen
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.ui.event.EndSessionsDialogEvent
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.ui.fragments.notifications.NotificationsViewModelCreator
import com.milanor.launchpad.ui.view.setupToolbar
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

/**
 * The settings list. A tapped setting opens its own screen; a changed password offers to end all
 * sessions.
 */
class SettingsFragment : BaseFragment() {

    /**
     * Set in onAttach only when a user component exists; otherwise it stays uninitialized, and
     * reading it throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userManager: IUserManager

    @Inject
    lateinit var settingsRepository: ISettingsRepository

    // Opens the password screen; a password changed there asks whether to end all sessions.
    lateinit var launcher: ActivityResultLauncher<Intent>

    /**
     * Lazy, so the factory reads the injected fields only after onAttach.
     */
    val viewModel by lazy { NotificationsViewModelCreator(this, 15).invoke() as ISettingsViewModel }

    override val networkViewModel: INetworkViewModel<*>
        get() = viewModel

    override val screenTitle: String
        get() = getString(R.string.settings)

    /**
     * With no user component the ?: branch runs, and the context must then be an Activity or the
     * cast throws. super.onAttach runs in both cases.
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).userComponent?.injectSettingsFragment(this)
            ?: NavigationUtils.navigateToSplash(context as Activity)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because activity-result launchers must be registered before the
        // fragment reaches STARTED.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                // Any other result code, such as RESULT_CANCELED, leaves the view model untouched.
                viewModel.onEvent(EndSessionsDialogEvent(true))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                launchpadTheme {
                    Surface {
                        SettingsScreen(viewModel)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null state adds the menu for as long as the view exists, without waiting for a resumed
        // state.
        setupToolbar(this, null)
        // Each action opens the screen of its setting; an empty action tells that the sessions
        // were ended.
        viewModel.event.observe(viewLifecycleOwner, SettingsActionHandler(this, 0))
    }
}
