/*
 * Presents the notifications list as a dialog. onAttach injects the repository and manager from
 * the user component, and the view model is built lazily from them. The Compose content hands that
 * view model to the composable of the same name. Taps and errors arrive through the view model's
 * LiveData streams, which are observed in onStart, and each value goes to a
 * NotificationItemHandler. When a screen started through launcher returns, the shown notification
 * is marked read, and each dismissal is reported to the view model.
 */
package com.milanor.launchpad.ui.fragments.notifications

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.manager.INotificationsManager
import com.milanor.launchpad.repository.INotificationsRepository
import com.milanor.launchpad.ui.binding.model.notifications.INotificationsDialogViewModel
import com.milanor.launchpad.ui.binding.model.notifications.NotificationsDialogViewModel
import com.milanor.launchpad.ui.binding.model.notifications.NotificationsViewModelFactory
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

class NotificationsDialog : DialogFragment() {

    val viewModel: INotificationsDialogViewModel by lazy {
        ViewModelProvider(
            owner = this,
            factory = NotificationsViewModelFactory(notificationsRepository, notificationsManager)
        )[NotificationsDialogViewModel::class.java]
    }

    @Inject
    lateinit var notificationsRepository: INotificationsRepository

    @Inject
    lateinit var notificationsManager: INotificationsManager

    /**
     * Assigned in onCreate, so reading it before then throws.
     */
    lateinit var launcher: ActivityResultLauncher<Intent>

    override fun onAttach(context: Context) {
        val userComponent = (context.applicationContext as LaunchpadApplication).userComponent
        if (userComponent != null) {
            userComponent.injectNotificationsDialog(this)
        } else {
            // With no user component the injected fields stay unset and the host activity is sent
            // to login instead.
            NavigationUtils.navigateToLogin(context as Activity)
        }

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The Activity Result API requires registration before the fragment is started, so it
        // happens here. The notification opened is read once its screen returns.
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result code and data are ignored, so the shown notification is marked read
            // however that screen is left.
            viewModel.markShownRead()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            launchpadTheme {
                Surface(
                    color = Color.White,
                    contentColor = MaterialTheme.colorScheme.onSurface
                ) {
                    // The name is fully qualified because the composable has the same simple name
                    // as this class.
                    com.milanor.launchpad.ui.compose.notifications.NotificationsDialog(viewModel)
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // DialogFragment calls this for every dismissal, whether the user or code closes the
        // dialog, and the view model hears of it after the base class has handled it.
        viewModel.onDismiss()
    }

    override fun onStart() {
        super.onStart()

        // A transparent window background keeps the default dialog frame from showing around the
        // composed content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        // A tapped notification opens in its own screen; an error is shown and closes the dialog.
        viewModel.event.observe(this@NotificationsDialog) { NotificationItemHandler(this, 0)(it) }
        viewModel.error.observe(this@NotificationsDialog) { NotificationItemHandler(this, 1)(it) }
    }
}
