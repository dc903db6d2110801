/*
 * Reacts to values sent from the schools screen, with the branch fixed by the constructor's type.
 * Type 0 takes a selected School, passes its settingsCode to the event manager and moves to the
 * login screen. Any other type reads the payload as a LoginEvent and opens a second-factor
 * activity, completes sign-in, reports a failure or opens QR login. The view passed in is used
 * only to hide the soft keyboard before navigation. Payloads are cast without checks, so a
 * mismatched value throws ClassCastException.
 */
package com.milanor.launchpad.ui.fragments.login

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.milanor.authentication.network.model.FailedUser
import com.milanor.authentication.network.model.School
import com.milanor.authentication.network.model.User
import com.milanor.authentication.ui.model.LoginEvent
import com.milanor.authentication.ui.model.LoginStatus
import com.milanor.launchpad.activity.login.DuoTwoFactorActivity
import com.milanor.launchpad.activity.login.ImageTwoFactorActivity
import com.milanor.launchpad.activity.login.PinTwoFactorActivity
import com.milanor.launchpad.activity.login.QrLoginActivity
import com.milanor.launchpad.activity.login.TwoFactorActivity
import com.milanor.launchpad.ui.view.hideKeyboard
import com.milanor.launchpad.utils.Logger
import com.milanor.launchpad.utils.NavigationUtils

class SchoolsFragmentHandler(
    private val fragment: SchoolsFragment,
    private val view: View,
    private val type: Int
) : (Any) -> Unit {

    override fun invoke(it: Any) {
        when (type) {
            0 -> {
                // A type 0 payload must be a School. Its settingsCode is reported before the
                // activity is finished.
                fragment.eventManager.onDistrictSelected((it as School).settingsCode)
                view.hideKeyboard()
                // The login screen gets upgrade set to true. The current activity is then
                // finished, so back does not return to school selection.
                NavigationUtils.navigateToLogin(fragment.requireActivity(), bundleOf("upgrade" to true))
                fragment.requireActivity().finish()
            }
            else -> {
                val (status, data) = it as LoginEvent
                when (status) {
                    // Every second-factor status opens its activity from the fragment; phone and
                    // app differ only in the two_factor extra.
                    LoginStatus.PHONE_TWO_FACTOR -> {
                        fragment.startActivity(
                            Intent(fragment.context, TwoFactorActivity::class.java)
                                .putExtra("two_factor", "two_factor_phone"),
                        )
                    }
                    LoginStatus.APP_TWO_FACTOR -> {
                        fragment.startActivity(
                            Intent(fragment.context, TwoFactorActivity::class.java)
                                .putExtra("two_factor", "two_factor_app"),
                        )
                    }
                    LoginStatus.PIN_TWO_FACTOR -> {
                        fragment.startActivity(Intent(fragment.context, PinTwoFactorActivity::class.java))
                    }
                    LoginStatus.IMAGE_TWO_FACTOR -> {
                        fragment.startActivity(Intent(fragment.context, ImageTwoFactorActivity::class.java))
                    }
                    LoginStatus.DUO_TWO_FACTOR -> {
                        fragment.startActivity(Intent(fragment.context, DuoTwoFactorActivity::class.java))
                    }
                    LoginStatus.COMPLETE -> {
                        // Unlike the COMPLETE branch in LoginFragmentHandler, this one first
                        // stores qr_login as true in the fragment's preference and then records
                        // the User.
                        fragment.preference.putBoolean("qr_login", true)
                        fragment.eventManager.onUserSelected(
                            fragment.loginCoordinator.school,
                            data as User,
                        )
                        val activity = fragment.requireActivity()
                        NavigationUtils.navigateToMain(activity)
                        activity.finish()
                    }
                    LoginStatus.FAILED -> {
                        // For FAILED, data must be a FailedUser, which is only passed on to
                        // eventManager.
                        fragment.eventManager.onUserFailed(data as FailedUser)
                    }

                    LoginStatus.QR_LOGIN -> {
                        // Unlike the other branches, QR_LOGIN starts its activity from the host
                        // activity with upgrade set to true. It does not finish the host, so back
                        // returns here.
                        view.hideKeyboard()
                        val activity = fragment.requireActivity()
                        val bundle = bundleOf("upgrade" to true)
                        Logger.log("NavigationUtils.navigateToQrLogin()")
                        val intent = Intent(activity, QrLoginActivity::class.java)
                        intent.putExtras(bundle)
                        activity.startActivity(intent)
                    }

                    else->{}
                }
            }
        }
    }
}
