/*
 * Lists an app's extension lockers in Compose and opens LockerAppsActivity for a selected or new
 * locker. ExtensionLockersInitializer builds both the listed app and the view model lazily. The
 * launcher registered in onCreate receives the outcome. A RESULT_OK refreshes the list and also
 * marks this screen's own result OK, so the screen that opened it can update. Injection happens in
 * onAttach, with the splash screen as the fallback when there is no user component.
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
import com.milanor.authentication.ui.event.RefreshEvent
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.activity.settings.LockerAppsActivity
import com.milanor.launchpad.model.user.LockerApp
import com.milanor.launchpad.repository.IPasswordLockerRepository
import com.milanor.launchpad.ui.binding.model.base.ITitleViewModel
import com.milanor.launchpad.ui.binding.model.locker.ExtensionLockersViewModel
import com.milanor.launchpad.ui.compose.settings.password_locker.ExtensionLockersScreenWithViewModel
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.ui.view.setupToolbar
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

/**
 * The extension lockers (accounts) saved for the app in the "nu.application.key" argument. A
 * locker opens, or a new one is added, in the extension locker screen.
 */
class ExtensionLockersFragment : BaseFragment() {

    @Inject
    lateinit var passwordLockerRepository: IPasswordLockerRepository

    // The app whose lockers are listed, read from the arguments.
    val sharedViewModel = lazy(ExtensionLockersInitializer(this, 1)) as Lazy<LockerApp>

    /**
     * Created on first read; networkViewModel and titleViewModel return this same instance.
     */
    val viewModel by lazy(ExtensionLockersInitializer(this, 0)) as Lazy<ExtensionLockersViewModel>

    /**
     * Assigned in onCreate, so it exists before the view's observer can launch anything.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    override val networkViewModel: INetworkViewModel<*>
        get() = viewModel

    override val titleViewModel: ITitleViewModel
        get() = viewModel

    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).userComponent?.injectExtensionLockersFragment(this)
            ?: NavigationUtils.navigateToSplash(context as Activity)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity-result callbacks must be registered before the fragment is started, and
        // registering in onCreate meets that rule.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any other result code, such as a cancel, leaves both the list and this screen's
            // result untouched.
            if (it.resultCode == Activity.RESULT_OK) {
                // The list refreshes in place, and reloadLockers then records the change for the
                // caller.
                viewModel.onEvent(RefreshEvent())
                reloadLockers()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                launchpadTheme {
                    Surface {
                        ExtensionLockersScreenWithViewModel(viewModel)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(this, null)
        // A locker to open, or a new one to fill in, goes to the extension locker screen.
        viewModel.event.observe(viewLifecycleOwner) { locker ->
            if (locker != null) {
                // Reading sharedViewModel.value here builds the app value on its first use.
                launcher.launch(
                    Intent(requireContext(), LockerAppsActivity::class.java)
                        .putExtra("nu.application.key", sharedViewModel.value)
                        .putExtra("locker", locker)
                )
            }
        }
    }

    /**
     * A locker was saved, so the list of apps shows its state anew when this screen closes.
     */
    fun reloadLockers() {
        // Only the result is set here, with no finish call, unlike finishWithOkResult in the
        // single-locker screens.
        setOkResult()
    }
}
