/*
 * Hosts the extension locker editor in Compose. The view model comes from
 * NotificationsViewModelCreator, cast to IExtensionLockerViewModel, and also serves as the base
 * fragment's network and title view model. The password locker repository is injected in onAttach,
 * with the splash screen as the fallback when there is no user component. Once the view exists,
 * the toolbar is set up and the view model's event stream ends the screen.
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
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.repository.IPasswordLockerRepository
import com.milanor.launchpad.ui.binding.model.base.ITitleViewModel
import com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerViewModel
import com.milanor.launchpad.ui.compose.settings.password_locker.ExtensionLockerScreen
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.ui.fragments.notifications.NotificationsViewModelCreator
import com.milanor.launchpad.ui.view.setupToolbar
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

/**
 * Edits the extension locker in the "locker" argument of the app in "nu.application.key". A save
 * closes the screen with RESULT_OK.
 */
class ExtensionLockerFragment : BaseFragment() {

    @Inject
    lateinit var passwordLockerRepository: IPasswordLockerRepository

    /**
     * Created on first use; the cast throws ClassCastException if the creator returns another
     * type.
     */
    private val viewModel by lazy { NotificationsViewModelCreator(this, 6).invoke() as IExtensionLockerViewModel }

    override val networkViewModel: INetworkViewModel<*>
        get() = viewModel

    override val titleViewModel: ITitleViewModel
        get() = viewModel

    /**
     * Injection runs before super.onAttach, so the field is already set when the base fragment
     * attaches.
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).userComponent?.injectExtensionLockerFragment(this)
            ?: NavigationUtils.navigateToSplash(context as Activity)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                launchpadTheme {
                    Surface {
                        ExtensionLockerScreen(viewModel)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(this, null)
        // The event's value is never read; every emission ends the screen.
        viewModel.event.observe(viewLifecycleOwner) { finishWithOkResult() }
    }
}
