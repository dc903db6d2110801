/*
 * Shows a Compose list of apps with password lockers and opens LockerAppsActivity for the one the
 * user picks. The view model is created lazily through NotificationsViewModelCreator. It feeds the
 * screen, the toolbar search menu and the base fragment's networkViewModel. Its events launch the
 * activity through a launcher that is registered in onCreate. An OK result from that activity
 * sends a RefreshEvent back to the same view model, which closes the loop. Injection needs a user
 * component; when there is none, the app navigates to the splash screen.
 */
package com.milanor.launchpad.ui.fragments.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import com.milanor.authentication.ui.event.RefreshEvent
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.activity.settings.LockerAppsActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.user.LockerApp
import com.milanor.launchpad.repository.IPasswordLockerRepository
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.locker.ILockerAppsViewModel
import com.milanor.launchpad.ui.binding.model.locker.LockerType
import com.milanor.launchpad.ui.compose.settings.password_locker.LockerAppsScreen
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.ui.fragments.notifications.NotificationsViewModelCreator
import com.milanor.launchpad.ui.view.bindSearchMenu
import com.milanor.launchpad.ui.view.setupToolbar
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

class LockerAppsFragment : BaseFragment() {

    /**
     * Set only when a user component exists during onAttach. This file never reads it.
     */
    @Inject
    lateinit var passwordLockerRepository: IPasswordLockerRepository

    /**
     * Must be assigned in onCreate, because the activity-result API requires registration before
     * the fragment is started. Launching earlier would hit an uninitialized lateinit.
     */
    private lateinit var activityLauncher: ActivityResultLauncher<Intent>

    /**
     * Public and lazy, so the first reader creates it. The cast throws if the created object does
     * not implement ILockerAppsViewModel.
     */
    val viewModel by lazy {
        NotificationsViewModelCreator(
            this, 10
        ).invoke() as ILockerAppsViewModel
    }

    override val networkViewModel: INetworkViewModel<*>?
        get() = viewModel

    override val screenTitle: String
        get() = getString(R.string.password_locker)

    override fun onAttach(context: Context) {
        val userComponent = (context.applicationContext as LaunchpadApplication).userComponent
        // Without a user component nothing is injected. The context is cast to Activity for
        // navigateToSplash, and super.onAttach still runs.
        if (userComponent != null)
            userComponent.injectLockerAppsFragment(this)
        else
            NavigationUtils.navigateToSplash(context as Activity)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this::onActivityResultReceived)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                launchpadTheme {
                    Surface {
                        LockerAppsScreen(viewModel)
                    }
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(this, null)
        viewModel.event.observe(viewLifecycleOwner, this::onEventReceived)
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search, menu)
        // The item is found by id in the menu inflated just above. The !! throws if menu_search
        // has no search_menu item. The item is then bound together with this fragment and the view
        // model.
        bindSearchMenu(menu.findItem(R.id.search_menu)!!, this, viewModel)

    }

    /**
     * A locker saved or removed in the screen opened below changes the app's state, so the list is
     * loaded again.
     */
    private fun onActivityResultReceived(result: ActivityResult) {
        // Cancelled or any other result codes leave the current list unchanged.
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.onEvent(RefreshEvent())
        }
    }

    /**
     * Opens the lockers of the clicked app: its saved sign-in, or its extension lockers.
     */
    private fun onEventReceived(action: Any?) {
        // The event must be an Action whose first value is a LockerType and whose second is a
        // LockerApp, or a cast throws. The app travels as an extra under nu.application.key, and
        // the type travels as its name string under locker_type.
        val event = action as Action<*, *>
        activityLauncher.launch(
            Intent(requireContext(), LockerAppsActivity::class.java)
                .putExtra("nu.application.key", event.second as LockerApp)
                .putExtra("locker_type", (event.first as LockerType).name)
        )
    }

}
