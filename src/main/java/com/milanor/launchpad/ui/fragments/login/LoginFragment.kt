/*
 * Hosts the Compose login screen in a fragment and connects its view model's LiveData streams to
 * Android actions. Dependencies are injected from the application component in onAttach, and
 * onCreateView then draws LoginScreen with the lazily created view model. In onViewCreated, each
 * value from message becomes an Intent that is started for a result. The toast, error, navigation,
 * upgrade-state and event streams each go to a LoginFragmentHandler chosen by an index. If request
 * code 2973 comes back with anything other than RESULT_OK, the whole task is closed.
 */
package com.milanor.launchpad.ui.fragments.login

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Observer
import com.milanor.authentication.manager.ILoginCoordinator
import com.milanor.authentication.manager.IUpgradeManager
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.repository.IPreference
import com.milanor.authentication.ui.model.ILoginViewModel
import com.milanor.authentication.ui.model.base.IKeyboardViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.manager.IGoogleLoginManager
import com.milanor.launchpad.manager.IMicrosoftLoginManager
import com.milanor.launchpad.ui.compose.login.LoginScreen
import com.milanor.launchpad.ui.compose.theme.LaunchpadTheme
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import javax.inject.Inject

class LoginFragment : BaseFragment() {
    @Inject
    lateinit var loginCoordinator: ILoginCoordinator

    @Inject
    lateinit var googleLoginManager: IGoogleLoginManager

    @Inject
    lateinit var microsoftLoginManager: IMicrosoftLoginManager

    @Inject
    lateinit var resourceManager: IResourceManager

    @Inject
    lateinit var upgradeManager: IUpgradeManager

    @Inject
    lateinit var preference: IPreference

    override val networkViewModel: INetworkViewModel<*>
        get() = loginViewModel

    override val keyboardViewModel: IKeyboardViewModel
        get() = loginViewModel

    /**
     * The view model is created once on first access and then reused, so networkViewModel,
     * keyboardViewModel and loginViewModel all return the same instance.
     */
    private val viewModel by lazy { ViewModelCreator(this, 7)() as ILoginViewModel }

    val loginViewModel: ILoginViewModel get() = viewModel

    /**
     * Results for any other request code, including KEYCODE_LOGIN, are not acted on here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The activity cannot continue when the upgrade flow was not completed
        if (requestCode == 2973 && resultCode != Activity.RESULT_OK) {
            requireActivity().finishAndRemoveTask()
        }
    }

    /**
     * Injection runs before super.onAttach so the lateinit fields are set before the base class's
     * attach work. Reading any of them earlier throws UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).applicationComponent.injectLoginFragment(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            LaunchpadTheme {
                Surface {
                    LoginScreen(loginViewModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Each emitted value is wrapped in a new Intent and started with KEYCODE_LOGIN as the
        // request code.
        viewModel.message.observe(viewLifecycleOwner) {
            try {
                val intent = Intent(it)
                startActivityForResult(intent, KEYCODE_LOGIN)
            } catch (e: ActivityNotFoundException) {
                Log.e(TAG, e.message ?: "")
                Toast.makeText(
                    requireContext(),
                    com.milanor.launchpad.android.R.string.error_message,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        // Each handler type takes the payload of one source: a toast message, an error, the
        // login notice, the update state, and the login events.
        viewModel.getToast().observe(viewLifecycleOwner, Observer(LoginFragmentHandler(this, 0)))
        viewModel.getErrorEvent().observe(viewLifecycleOwner, Observer(LoginFragmentHandler(this, 1)))
        viewModel.getNavigation().observe(viewLifecycleOwner, Observer(LoginFragmentHandler(this, 2)))
        // The upgrade state is observed only when the arguments carry upgrade set to true. Missing
        // arguments or a missing key skip it, because getBoolean defaults to false.
        arguments?.let {
            if (it.getBoolean("upgrade")) {
                viewModel.getUpgradeState().observe(viewLifecycleOwner, Observer(LoginFragmentHandler(this, 3)))
            }
        }
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again when the view is recreated.
        viewModel.event.observe(viewLifecycleOwner, Observer(LoginFragmentHandler(this, 4)))
    }

    companion object {
        const val TAG = "LoginFragment"
        /**
         * This request code is passed with every intent started from the message stream.
         */
        const val KEYCODE_LOGIN = 10001

        const val SERVICE_SETTING_DIALOG_TAG = "SERVICE_SETTING_DIALOG_TAG"
    }
}
