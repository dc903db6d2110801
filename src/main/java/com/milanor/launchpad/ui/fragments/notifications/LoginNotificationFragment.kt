/*
 * Shows the login notification screen: onAttach injects three repositories from the application
 * component, then onCreateView builds a Compose view that draws the LoginNotification composable
 * inside the app theme on a white surface. The view model is built lazily from those injected
 * repositories, so injection in onAttach must finish before the view is first composed.
 */
package com.milanor.launchpad.ui.fragments.notifications

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.repository.ILoginConfigRepository
import com.milanor.authentication.repository.ISchoolRepository
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.ui.binding.model.notifications.ILoginNotificationViewModel
import com.milanor.launchpad.ui.binding.model.notifications.LoginNotificationViewModel
import com.milanor.launchpad.ui.binding.model.notifications.LoginNotificationViewModelFactory
import com.milanor.launchpad.ui.compose.notifications.LoginNotification
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import javax.inject.Inject

class LoginNotificationFragment : BaseFragment() {

    /**
     * Built lazily on first use in onCreateView, once the repositories are injected.
     */
    private val viewModel: ILoginNotificationViewModel by lazy {
        // A ViewModelProvider scoped to this fragment returns the stored instance when one exists,
        // so the factory and its repositories are used only the first time, and the same view
        // model is kept across configuration changes.
        ViewModelProvider(
            this, LoginNotificationViewModelFactory(schoolRepository, loginConfigRepository, resourceManager)
        )[LoginNotificationViewModel::class.java]
    }

    @Inject
    lateinit var loginConfigRepository: ILoginConfigRepository

    @Inject
    lateinit var schoolRepository: ISchoolRepository

    @Inject
    lateinit var resourceManager: IResourceManager

    /**
     * Injection runs before super.onAttach, so the fields are already set when the base class's
     * attach handling runs.
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication)
            .applicationComponent
            .injectLoginNotificationFragment(this@LoginNotificationFragment)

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
                    LoginNotification(viewModel)
                }
            }
        }
    }
}
