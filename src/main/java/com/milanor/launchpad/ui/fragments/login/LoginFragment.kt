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

    override val networkViewModel: INetworkViewModel
        get() = loginViewModel

    override val keyboardViewModel: IKeyboardViewModel
        get() = loginViewModel

    private val viewModel by viewModelFactory<ILoginViewModel>()

    val loginViewModel: ILoginViewModel get() = viewModel

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The activity cannot continue when the upgrade flow was not completed
        if (requestCode == 2973 && resultCode != Activity.RESULT_OK) {
            // Any non-OK result, including a cancel, closes the whole task rather than just this
            // screen.
            requireActivity().finishAndRemoveTask()
        }
    }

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


        // Each message is used as an intent action and started for a result under KEYCODE_LOGIN.
        // When no app handles it, a toast is shown instead of crashing.
        viewModel.message.observe(viewLifecycleOwner) {
            try {
                val intent = Intent(it)
                startActivityForResult(intent, KEYCODE_LOGIN)
            } catch (e: ActivityNotFoundException) {
                // Log.e needs a non-null message, so a null exception message is logged as an
                // empty string.
                Log.e(TAG, e.message ?: "")
                Toast.makeText(
                    requireContext(),
                    com.milanor.launchpad.R.string.error_message,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        // The error triple holds the dialog tag first, the exception second and the follow-up
        // error third.
        viewModel.error.observe(viewLifecycleOwner) {
            val errorDialog = ErrorDialog()

            errorDialog.exception = it.second

            errorDialog.setServiceConfigurationInfo(
                preference.hostNameService,
                it.first,
                preference.serviceConfigurationUpdateTime
            )

            errorDialog.nextError = it.third

            // The service-setting dialog cannot be dismissed. Every other tag can.
            errorDialog.isCancelAble = it.first != SERVICE_SETTING_DIALOG_TAG

            errorDialog.show(childFragmentManager)
        }
        viewModel.toast.observe(viewLifecycleOwner) {
            if (it != null) {
                context.toast(it, Toast.LENGTH_LONG)
            }
        }
        // The upgrade check is wired only when arguments carry "upgrade" as true. Missing
        // arguments or a missing key skip it.
        arguments?.let {
            if (it.getBoolean("upgrade")) {
                // This runs on every MainLoginState emission, not just the first.
                viewModel.loginState.observe(viewLifecycleOwner) {
                    if (it is MainLoginState) {
                        upgradeManager.checkForUpdates(
                            it.mainUser?.userName,
                            it.mainUser?.selectedOrganization,
                            this@LoginFragment
                        )
                    }
                }
            }
        }
        // In V2 mode the account is verified through the login manager. Otherwise its id token
        // goes straight to the view model.
        viewModel.event.observe(viewLifecycleOwner) {
            if (it is GoogleLoginSuccessfulEvent) {
                if (preference.isV2) {
                    googleLoginManager.verifyToken(it.account)
                } else {
                    viewModel.googleLogin(googleLoginManager.getIdToken(it.account))
                }
            } else if (it is MicrosoftLoginSuccessfulEvent && it.accounts.size == 1) {
                if (preference.isV2) {
                    microsoftLoginManager.verifyToken(it.accounts[0])
                } else {
                    viewModel.microsoftLogin(microsoftLoginManager.getIdToken(it.accounts[0]))
                }
            } else if (it is MicrosoftRSALoginSuccessfulEvent) {
                // RSA events act only in V2 mode and only when errorCode is null. Otherwise
                // nothing happens.
                if (preference.isV2 && it.errorCode == null) {
                    microsoftLoginManager.verifyToken(it.idToken)
                }
            }
        }
    }

    companion object {
        const val TAG = "LoginFragment"
        const val KEYCODE_LOGIN = 10001

        const val SERVICE_SETTING_DIALOG_TAG = "SERVICE_SETTING_DIALOG_TAG"
    }
}
