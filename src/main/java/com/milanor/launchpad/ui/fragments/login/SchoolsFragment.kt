package com.milanor.launchpad.ui.fragments.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.d
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.milanor.authentication.manager.ILoginCoordinator
import com.milanor.authentication.manager.base.ILocationManager
import com.milanor.authentication.repository.ILoginConfigRepository
import com.milanor.authentication.repository.IPreference
import com.milanor.authentication.repository.ISchoolRepository
import com.milanor.authentication.ui.model.base.IPermissionsViewModel
import com.milanor.authentication.ui.model.school.ISchoolsViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.ui.compose.schools.SchoolsScreen
import com.milanor.launchpad.ui.compose.theme.LaunchpadTheme
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import javax.inject.Inject

class SchoolsFragment : BaseFragment() {

    companion object

    @Inject
    lateinit var loginCoordinator: ILoginCoordinator

    @Inject
    lateinit var schoolRepository: ISchoolRepository

    @Inject
    lateinit var loginConfigRepository: ILoginConfigRepository

    @Inject
    lateinit var locationManager: ILocationManager

    @Inject
    lateinit var preference: IPreference

    private val viewModel by lazy { viewModel<ISchoolsViewModel>() }

    /**
     * Permission handling in the base class shares the screen's view model, so permission state
     * and school state stay in one place.
     */
    override fun getPermissionsViewModel(): IPermissionsViewModel = viewModel

    /**
     * Injection runs before super.onAttach so every injected field is set before base-class attach
     * code can use it.
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication)
            .applicationComponent
            .injectSchoolsFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View  = ComposeView(requireContext()).apply {
        setContent {
            LaunchpadTheme {
                Surface(color = LaunchpadTheme.current.background) {
                    SchoolsScreen(viewModel, d(1.0f, Modifier))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.event.observe(viewLifecycleOwner) { event: SchoolsEvent ->
            when (event) {
                is SchoolsEvent.SchoolSelected -> {
                    // Student and guardian schools go to the classrooms screen and every other
                    // child user type goes to sign-in; in both branches shouldOpenWebDirectly
                    // skips the native screen and opens the web instead.
                    when (event.school.childUserType) {
                        UserType.STUDENT.value,
                        UserType.GUARDIAN.value -> {
                            if (event.shouldOpenWebDirectly) {
                                openWeb(event.school)
                            } else {
                                tryShowingClassroomsScreen(event.school)
                            }
                        }

                        else -> if (event.shouldOpenWebDirectly) {
                            openWeb(event.school)
                        } else {
                            tryShowingSignInScreen(event.school)
                        }
                    }
                }
            }
        }

        // Every view model error goes to returnToHosts.
        viewModel.error.observe(viewLifecycleOwner, returnToHosts)

        // Browser events with a null account are ignored, as is any other event type.
        viewModel.loginEvent.observe(viewLifecycleOwner) { events ->
            when (events) {
                is LoginFragmentEvent.OpenWebBrowser -> events.account?.let { openWeb(it) }
                is LoginFragmentEvent.OpenAuthBrowser -> events.account?.let { openWebWithAuth(it) }
                else -> {}
            }
        }
    }

    /**
     * Registered as a property initializer so registration happens while the fragment is created,
     * before it is started, as the Activity Result API requires.
     */
    val signInLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(),
        LocationPermissionResultCallback(this))
}
