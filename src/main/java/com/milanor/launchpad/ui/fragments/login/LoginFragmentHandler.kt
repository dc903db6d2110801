/*
 * Reacts to values sent from the login screen, with the reaction fixed by the constructor's type
 * code. Type 0 shows a toast, 1 turns a RetrofitException into a dialog, a toast or the fragment's
 * handleError, 2 opens LoginNotificationActivity, and 3 starts an in-app update. Any other type
 * reads the value as a LoginEvent and sends its status to an activity, a dialog, a sign-in
 * manager, a toast or the event manager. The payload is an untyped Any that each branch casts to
 * the type it expects, so a value of the wrong type throws ClassCastException. Some branches
 * finish the host activity after they navigate, so the login screen is left behind.
 */
package com.milanor.launchpad.ui.fragments.login

import android.content.Intent
import android.widget.Toast
import androidx.core.os.bundleOf
import com.milanor.authentication.manager.UpgradeType
import com.milanor.authentication.network.error.DuoUniversalNotSupportedException
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.authentication.network.error.SetupNotPossibleException
import com.milanor.authentication.network.model.FailedUser
import com.milanor.authentication.network.model.User
import com.milanor.authentication.network.model.UserDomain
import com.milanor.authentication.ui.model.LoginEvent
import com.milanor.authentication.ui.model.LoginStatus
import com.milanor.launchpad.activity.LoginNotificationActivity
import com.milanor.launchpad.activity.login.DuoTwoFactorActivity
import com.milanor.launchpad.activity.login.FaceLoginActivity
import com.milanor.launchpad.activity.login.ImageTwoFactorActivity
import com.milanor.launchpad.activity.login.LoginAdfsActivity
import com.milanor.launchpad.activity.login.LoginPasswordActivity
import com.milanor.launchpad.activity.login.PinTwoFactorActivity
import com.milanor.launchpad.activity.login.QrLoginActivity
import com.milanor.launchpad.activity.login.TwoFactorActivity
import com.milanor.launchpad.activity.settings.ForgotPasswordActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.dialogs.DomainsDialog
import com.milanor.launchpad.ui.dialogs.SetupNotPossibleDialog
import com.milanor.launchpad.ui.view.hideKeyboard
import com.milanor.launchpad.utils.NavigationUtils
import com.milanor.launchpad.utils.showErrorToast
import com.milanor.launchpad.utils.showToast
import com.google.android.play.core.appupdate.AppUpdateInfo

/**
 * Each instance is one function object with a fixed type, so separate instances with different
 * type values serve different kinds of payload for the same fragment.
 */
class LoginFragmentHandler(
    private val fragment: LoginFragment,
    private val type: Int,
) : (Any) -> Unit {
    /**
     * type never changes, so a given instance always takes the same branch on every call.
     */
    override fun invoke(it: Any) {
        when (type) {
            0 -> {
                val message = it as String
                // context is null once the fragment is detached, and then no toast is shown.
                fragment.context?.showToast(message, Toast.LENGTH_SHORT)
            }
            1 -> {
                val error = it as RetrofitException
                // The branch is chosen by the wrapped cause, not by the RetrofitException itself:
                // a SetupNotPossibleException cause shows the dialog, and any other cause,
                // including null, falls through to handleError.
                when(error.cause) {
                    is SetupNotPossibleException -> {
                        // childFragmentManager ties the dialog to this fragment rather than to its
                        // host.
                        SetupNotPossibleDialog().show(fragment.childFragmentManager, null)
                    }
                    is DuoUniversalNotSupportedException -> {
                        // requireContext throws IllegalStateException when the fragment is
                        // detached, unlike the null-safe context call in type 0.
                        val context = fragment.requireContext()
                        context.showErrorToast(
                            context.getString(R.string.duo_universal_not_supported),
                            Toast.LENGTH_LONG,
                        )
                    }
                    else -> {
                        fragment.handleError(error)
                    }
                }
            }
            2 -> {
                fragment.startActivity(Intent(fragment.context, LoginNotificationActivity::class.java))
            }
            3 -> {
                // A type 3 payload is a Triple whose first two items are an UpgradeType and an
                // AppUpdateInfo; its third item is ignored.
                val (status, appUpdateInfo, _) = it as Triple<*, *, *>
                // Only MANDATORY and OPTIONAL start an update, and any other UpgradeType does
                // nothing. The two calls differ only in their third argument.
                when (status as UpgradeType) {
                    UpgradeType.MANDATORY -> {
                        fragment.upgradeManager.startFragmentUpdate(
                            fragment,
                            appUpdateInfo as AppUpdateInfo,
                            2973,
                        )
                    }
                    UpgradeType.OPTIONAL -> {
                        fragment.upgradeManager.startFragmentUpdate(
                            fragment,
                            appUpdateInfo as AppUpdateInfo,
                            0,
                        )
                    }
                    else -> {}
                }
            }
            else -> {
                // Destructuring takes the LoginEvent's first two components. data is untyped, and
                // each status branch casts it to what that status carries.
                val (status, data) = it as LoginEvent
                when (status) {
                    LoginStatus.SELECT_SCHOOL -> {
                        // The district change is logged first. The hosting activity is then
                        // finished, so back does not return to this login screen.
                        fragment.eventManager.onDistrictChanged()
                        val activity = fragment.requireActivity()
                        // currentFocus is null when no view has focus, and then the keyboard step
                        // is skipped.
                        val view = activity.currentFocus
                        view?.hideKeyboard()
                        NavigationUtils.navigateToSchool(fragment.requireActivity())
                        activity.finish()
                    }
                    LoginStatus.SELECT_DOMAIN -> {
                        @Suppress("UNCHECKED_CAST")
                        val domains = ArrayList(data as List<UserDomain>)
                        val dialog = DomainsDialog()
                        dialog.arguments = bundleOf("user.domains" to domains)
                        dialog.show(fragment.childFragmentManager, null)
                    }
                    LoginStatus.CHANGE_PASSWORD -> {
                        // The username and password are read from the view model's observable
                        // fields at this moment, so later edits on the login screen do not reach
                        // the opened activity.
                        fragment.startActivity(
                            Intent(fragment.context, LoginPasswordActivity::class.java)
                                .putExtra("username", fragment.loginViewModel.username.get())
                                .putExtra("password", fragment.loginViewModel.password.get()),
                        )
                    }
                    LoginStatus.FORGOT_PASSWORD -> {
                        // Besides the username and school code, the opened screen gets the view
                        // model's isEditable flag under the key editable.
                        fragment.startActivity(
                            Intent(fragment.context, ForgotPasswordActivity::class.java)
                                .putExtra("username", fragment.loginViewModel.username.get())
                                .putExtra("schoolCode", fragment.loginViewModel.schoolCode.get())
                                .putExtra("editable", fragment.loginViewModel.isEditable),
                        )
                    }
                    // Phone and app both open TwoFactorActivity; only the two_factor extra tells
                    // them apart.
                    LoginStatus.PHONE_TWO_FACTOR -> {
                        fragment.startActivity(
                            Intent(fragment.context, TwoFactorActivity::class.java)
                                .putExtra("two_factor", "two_factor_phone"),
                        )
                    }
                    LoginStatus.APP_TWO_FACTOR -> {
                        fragment.startActivity(
                            Intent(
                                fragment.context,
                                TwoFactorActivity::class.java,
                            ).putExtra("two_factor", "two_factor_app"),
                        )
                    }
                    // This status and the ones through FACE_LOGIN open their activity with no
                    // extras and leave the host activity running, unlike SELECT_SCHOOL and
                    // COMPLETE.
                    LoginStatus.PIN_TWO_FACTOR -> {
                        fragment.startActivity(Intent(fragment.context, PinTwoFactorActivity::class.java))
                    }
                    LoginStatus.IMAGE_TWO_FACTOR -> {
                        fragment.startActivity(Intent(fragment.context, ImageTwoFactorActivity::class.java))
                    }
                    LoginStatus.DUO_TWO_FACTOR -> {
                        fragment.startActivity(Intent(fragment.context, DuoTwoFactorActivity::class.java))
                    }
                    LoginStatus.ADFS_LOGIN -> {
                        fragment.startActivity(Intent(fragment.context, LoginAdfsActivity::class.java))
                    }
                    LoginStatus.QR_LOGIN -> {
                        fragment.startActivity(Intent(fragment.context, QrLoginActivity::class.java))
                    }
                    LoginStatus.FACE_LOGIN -> {
                        fragment.startActivity(Intent(fragment.context, FaceLoginActivity::class.java))
                    }
                    LoginStatus.GOOGLE_LOGIN -> {
                        // The Google and Microsoft managers are given the host activity, not the
                        // fragment, and requireActivity throws if the fragment is detached.
                        val activity = fragment.requireActivity()
                        fragment.googleLoginManager.login(activity)
                    }
                    LoginStatus.MICROSOFT_LOGIN -> {
                        val activity = fragment.requireActivity()
                        fragment.microsoftLoginManager.login(activity)
                    }
                    LoginStatus.ADFS_PROMPT -> {
                        // Unlike the other dialogs here, this one goes through
                        // parentFragmentManager, so the fragment's parent hosts it.
                        AdfsPasswordDialog().show(fragment.parentFragmentManager, null)
                    }
                    LoginStatus.COMPLETE -> {
                        // For COMPLETE, data must be the signed-in User. It is recorded together
                        // with the coordinator's school before navigation, and finishing the
                        // activity removes the login screen from the task.
                        fragment.eventManager.onUserSelected(
                            fragment.loginCoordinator.school,
                            data as User,
                        )
                        val activity = fragment.requireActivity()
                        NavigationUtils.navigateToMain(activity)
                        activity.finish()
                    }
                    LoginStatus.TIMEOUT -> {
                        // For TIMEOUT, data must be an Int that is used as the format argument of
                        // timeout_description. For example, data 30 fills that string's
                        // placeholder with 30.
                        fragment.requireContext().showErrorToast(
                            fragment.resourceManager.getFormattedString(
                                R.string.timeout_description,
                                data as Int
                            ),
                            Toast.LENGTH_LONG,
                        )
                    }
                    LoginStatus.FAILED -> {
                        // For FAILED, data must be a FailedUser. This handler passes it only to
                        // eventManager and shows nothing itself.
                        fragment.eventManager.onUserFailed(data as FailedUser)
                    }

                    else -> {}
                }
            }
        }
    }
}
