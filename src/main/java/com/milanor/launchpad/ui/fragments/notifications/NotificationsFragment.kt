package com.milanor.launchpad.ui.fragments.notifications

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
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.android.R
import com.milanor.launchpad.manager.INotificationsManager
import com.milanor.launchpad.repository.INotificationsRepository
import com.milanor.launchpad.ui.binding.model.notifications.BaseNotificationsViewModelFactory
import com.milanor.launchpad.ui.binding.model.notifications.INotificationsViewModel
import com.milanor.launchpad.ui.binding.model.notifications.NotificationsViewModel
import com.milanor.launchpad.ui.compose.notifications.Notifications
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.utils.NavigationUtils
import com.milanor.launchpad.utils.handleErrorInFragment
import javax.inject.Inject

class NotificationsFragment : BaseFragment() {

    @Inject
    lateinit var notificationsRepository: INotificationsRepository

    @Inject
    lateinit var notificationsManager: INotificationsManager

    // Activity result launcher for handling activity results in the fragment.
    lateinit var launcher: ActivityResultLauncher<Intent>

    // ViewModel instance for managing UI-related data.
    val viewModel: INotificationsViewModel by lazy {
        // Created on first access. The creator is only used if this fragment has no
        // NotificationsViewModel yet, so the same instance survives configuration changes.
        val factory = BaseNotificationsViewModelFactory(notificationsRepository, notificationsManager)
        ViewModelProvider(
            this,
            factory
        ).get(NotificationsViewModel::class.java)
    }

    /**
     * Overrides the `onAttach` method of the `Fragment` class to handle
     * the attachment of the fragment to its hosting activity or context.
     *
     * @param context The context to which the fragment is attached.
     */
    override fun onAttach(context: Context) {
        // Cast the application context to LaunchpadApplication
        val application = context.applicationContext as LaunchpadApplication
        // Dependencies are injected only when a user component exists. Otherwise the app returns
        // to the splash screen, and repository and manager stay uninitialized, so reading them
        // would throw.
        application.userComponent?.let {
            // Inject the dependencies if userComponent is available
            it.injectNotificationsFragment(this)
        } ?: run {
            // Redirect if userComponent is not available
            NavigationUtils.navigateToSplash(context as Activity)
        }

        // Call the superclass implementation
        super.onAttach(context)
    }

    /**
     * The result launcher has to be registered here, before the fragment is started, as AndroidX
     * requires.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Register for activity result and set the callback to handle the activity result.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Any returned result, whatever its result code, marks the opened notification read.
            viewModel.markShownRead()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // The whole screen is Compose; the fragment only hosts it inside the app theme.
        setContent {
            launchpadTheme {
                Surface {
                    Notifications(viewModel = viewModel)
                }
            }
        }
    }

    /**
     * Observers are tied to the view lifecycle, so a recreated view does not add duplicates and
     * nothing is delivered after the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observe the `event` LiveData from the ViewModel and handle the event.
        viewModel.event.observe(viewLifecycleOwner) {
            // The tapped notification opens in its own screen, and the screen's result is OK.
            setOkResult()
            NotificationsEventHandler(this, 0)(it)
        }

        // Observe the `error` LiveData and handle errors by showing an error message in the fragment.
        viewModel.error.observe(viewLifecycleOwner) {
            // Errors go through the shared fragment error handler rather than being shown by the
            // Compose UI.
            RetrofitException.fromMessage(it.toString()).handleErrorInFragment(this)
        }
    }

    /**
     * Override property: networkViewModel
     * Overrides the `networkViewModel` property from the parent class `BaseFragment` and provides
     * access to the INetworkViewModel associated with this fragment.
     */
    override val networkViewModel
        get() = viewModel

    /**
     * Override property: screenTitle
     * Overrides the `screenTitle` property from the parent class `BaseFragment` to provide the
     * screen title from the `notifications` string resource.
     */
    override val screenTitle: String
        get() = getString(R.string.notifications)
}
