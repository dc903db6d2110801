/*
 * Hosts a Compose navigation drawer and turns the view model's event stream into screen changes.
 * onAttach injects the managers, or sends the user to the splash screen when no user component
 * exists, and keeps the host activity as the callback. The lazily built view model reads those
 * injected fields, so it must not be touched before injection. onViewCreated observes error and
 * event: settings opens the settings screen, sign-out shows the logout dialog, null goes to
 * splash, and any other type is passed to the activity. onLogout sets the event to null, which the
 * same observer turns into the splash navigation.
 */
package com.milanor.launchpad.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import com.milanor.authentication.extension.toRetrofitException
import com.milanor.authentication.manager.base.ILoginManager
import com.milanor.authentication.manager.base.IUserManager
import com.milanor.authentication.repository.ILoginConfigRepository
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.activity.settings.SettingsActivity
import com.milanor.launchpad.callback.NavigationDrawerCallback
import com.milanor.launchpad.manager.INotificationsManager
import com.milanor.launchpad.repository.ISettingsRepository
import com.milanor.launchpad.ui.binding.model.navigation.NavigationType
import com.milanor.launchpad.ui.binding.model.navigation.NavigationViewModel
import com.milanor.launchpad.ui.compose.drawer.NavigationDrawer
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.ui.dialogs.ILogoutDelegate
import com.milanor.launchpad.ui.dialogs.LogoutDialog
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.utils.Logger
import com.milanor.launchpad.utils.NavigationUtils
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

/**
 * NavigationDrawerFragment
 */
class NavigationDrawerFragment : BaseFragment(), ILogoutDelegate {

    /**
     * User manager
     */
    @Inject
    lateinit var userManager: IUserManager
    /**
     * Login manager
     */
    @Inject
    lateinit var loginManager: ILoginManager
    /**
     * Notifications manager
     */
    @Inject
    lateinit var notificationsManager: INotificationsManager
    /**
     * Login config repository
     */
    @Inject
    lateinit var loginConfigRepository: ILoginConfigRepository
    /**
     * Settings repository
     */
    @Inject
    lateinit var settingsRepository: ISettingsRepository
    /**
     * Callback
     *
     */
    private var callback: NavigationDrawerCallback? = null
    /**
     * View model
     */
    val viewModel: NavigationViewModel by lazy {
        // Built on first access, which happens after onAttach has filled the lateinit fields; if
        // injection was skipped because userComponent was null, this access throws.
        NavigationViewModel(
            userManager,
            loginManager,
            notificationsManager,
            loginConfigRepository,
            settingsRepository
        )
    }

    /**
     * On logout
     */
    override fun onLogout() {
        val model = viewModel
        // Errors from the logout call are dropped, and the splash navigation started by the next
        // line does not wait for the call to finish.
        model.loginManager.logout(null).subscribeBy(onError = {})
        // A null event reaches the observer's null branch, which navigates to splash with the flag
        // set to true.
        model.event.value = null
    }

    /**
     * On attach
     *
     * @param context
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).userComponent?.injectNavigationDrawerFragment(this) ?: NavigationUtils.navigateToSplash(context as Activity)
        super.onAttach(context)
        // The host must implement NavigationDrawerCallback; otherwise the cast fails and is
        // rethrown with a clearer message.
        try {
            callback = context as NavigationDrawerCallback
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity must implement NavigationDrawerCallback.")
        }
    }

    /**
     * On create view
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The drawer UI is drawn entirely in Compose and reads its state from the same view model
        // that the observers below use.
        return ComposeView(requireContext()).apply {
            setContent {
                launchpadTheme {
                    Surface {
                        NavigationDrawer(
                            viewModel = viewModel
                        )
                    }
                }
            }
        }
    }

    /**
     * On detach
     *
     */
    override fun onDetach() {
        super.onDetach()
        // Dropping the reference keeps the fragment from holding the activity after detach; the
        // observers are tied to viewLifecycleOwner, which ends before this point.
        callback = null
    }

    /**
     * On view created
     *
     * @param view
     * @param savedInstanceState
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! means the observer expects error to carry only non-null values.
        viewModel.error.observe(viewLifecycleOwner, { handleError(it!!.toRetrofitException()) })
        viewModel.event.observe(
            viewLifecycleOwner,
            {
                // Every NavigationType that is not handled here falls through to the activity
                // callback.
                when(it) {
                    NavigationType.SETTINGS -> {
                        val activity: Activity = requireActivity()
                        Logger.log("NavigationUtils.navigateToSettings()")
                        activity.startActivity(Intent(activity, SettingsActivity::class.java))
                    }
                    NavigationType.SIGN_OUT -> LogoutDialog().show(childFragmentManager, null)
                    null -> NavigationUtils.navigateToSplash(requireActivity(), true)

                    else -> {
                        // The !! expects the fragment to still be attached, which the
                        // view-lifecycle-bound observer ensures.
                        callback!!.onNavigationItemSelected(it)
                    }
                }
            }
        )
    }
}
