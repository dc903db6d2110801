/*
 * Shows a single notification after login. onAttach injects the repository from the user
 * component, onCreateView composes PostLoginNotification with the view model, and onViewCreated
 * watches the view model's read and error streams. Both streams lead to the home screen, so either
 * marking the notification read or failing ends this screen. The notification itself is read from
 * the fragment arguments when the view model is first created.
 */
package com.milanor.launchpad.ui.fragments.notifications

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.model.notifications.Notification
import com.milanor.launchpad.repository.INotificationsRepository
import com.milanor.launchpad.ui.binding.model.notifications.INotificationViewModel
import com.milanor.launchpad.ui.binding.model.notifications.NotificationViewModel
import com.milanor.launchpad.ui.compose.notifications.PostLoginNotification
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

class NotificationFragment : BaseFragment() {

    private val viewModel: INotificationViewModel by lazy {
        ViewModelProvider(
            owner = this,
            factory = object : ViewModelProvider.Factory {
                // The cast is unchecked because this factory only ever builds a
                // NotificationViewModel, which is the only class this provider asks for.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return NotificationViewModel(
                        notificationsRepository,
                        @Suppress("DEPRECATION") requireArguments().getParcelable<Notification>("notification_key")!!
                    ) as T
                }
            }
        )[NotificationViewModel::class.java]
    }

    @Inject
    lateinit var notificationsRepository: INotificationsRepository

    override fun onAttach(context: Context) {
        val userComponent = (context.applicationContext as LaunchpadApplication).userComponent
        if (userComponent != null) {
            userComponent.injectNotificationFragment(this)
        } else {
            // Without a user component nothing is injected and the host is sent to login; the cast
            // requires the context to be an Activity.
            NavigationUtils.navigateToLogin(context as Activity)
        }

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            launchpadTheme {
                Surface(color = Color.White) {
                    PostLoginNotification(viewModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The emitted value is ignored and any emission navigates home; observing with
        // viewLifecycleOwner removes these observers when the view is destroyed.
        viewModel.readEvent.observe(viewLifecycleOwner) {
            NavigationUtils.navigateToHome(activity)
        }
        viewModel.error.observe(viewLifecycleOwner) {
            NavigationUtils.navigateToHome(activity)
        }
    }

    companion object
}
