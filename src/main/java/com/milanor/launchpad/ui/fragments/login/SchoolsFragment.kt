/*
 * Shows the school picker in Compose and wires the schools view model's LiveData to handlers.
 * Dependencies are injected in onAttach, and the lazily built view model also serves as the
 * permissions view model for BaseFragment. Selection and login events go to SchoolsFragmentHandler
 * with kinds 0 and 1, errors to FragmentResultHandler kind 4, and sign-in results from
 * signInLauncher to LocationPermissionResultCallback.
 */
package com.milanor.launchpad.ui.fragments.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSizeFraction
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Observer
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

    /**
     * Built on first access; the same instance backs loginViewModel and permissionsViewModel.
     */
    private val viewModel by lazy { ViewModelCreator(this, 10)() as ISchoolsViewModel }

    val loginViewModel: ISchoolsViewModel get() = viewModel

    override val permissionsViewModel: IPermissionsViewModel
        get() = viewModel

    /**
     * Fields are injected before super.onAttach; an application that is not a LaunchpadApplication
     * fails the cast.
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
                Surface(color = LaunchpadTheme.current.surfaceColor) {
                    // A fraction of 1.0 fills all available space.
                    SchoolsScreen(viewModel, fillMaxSizeFraction(1.0f, Modifier))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A picked school opens sign-in; a login started here (QR code) routes by its result.
        viewModel.selectedSchool.observe(viewLifecycleOwner, Observer(SchoolsFragmentHandler(this, view, 0)))

        // Every view model error goes to the schools screen's error handling.
        viewModel.error.observe(viewLifecycleOwner) { FragmentResultHandler(this, 4)(it) }

        // Kind 1 of the same handler class receives login events; the fragment and root view are
        // passed to each handler.
        viewModel.loginEvent.observe(viewLifecycleOwner, Observer(SchoolsFragmentHandler(this, view, 1)))
    }

    /**
     * Registered at construction, as the Activity Result API requires registration before the
     * fragment is started; it launches an IntentSender and passes the result to
     * LocationPermissionResultCallback.
     */
    val signInLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(),
        LocationPermissionResultCallback(this))
}
