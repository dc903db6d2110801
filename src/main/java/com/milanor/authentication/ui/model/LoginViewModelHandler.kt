/*
 * Turns UI callbacks into LoginViewModel updates. Each instance is bound to one view model and one
 * case index. Invoking it with an argument does one of four things: posts a LoginEvent, copies a
 * payload field into an observable field, starts a login, or clears loading or error state. The
 * expected argument type depends on the index, so callers must pair each index with the matching
 * payload, or the cast throws ClassCastException. Every case returns Unit.
 */
package com.milanor.authentication.ui.model

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.milanor.authentication.manager.UpgradeType
import com.milanor.authentication.network.model.LoginMethod
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.network.model.User
import com.milanor.authentication.ui.event.PasswordChangeEvent
import com.milanor.authentication.ui.event.RememberMeChangeEvent
import com.milanor.authentication.ui.event.SchoolCodeChangeEvent
import com.milanor.authentication.ui.event.UsernameChangeEvent

// Shared callback for LoginViewModel; caseIndex selects which handler runs.
class LoginViewModelHandler(private val viewModel: LoginViewModel, private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // Cases 0 and 1 ignore the argument and only emit a navigation status for
                // observers of event.
                viewModel.event.value = LoginEvent(LoginStatus.SELECT_SCHOOL)
            }

            1 -> {
                viewModel.event.value = LoginEvent(LoginStatus.FORGOT_PASSWORD)
            }

            2 -> {
                viewModel.login(LoginType.NORMAL)
            }
            3 -> viewModel.username.set((it as UsernameChangeEvent).username)
            4 -> viewModel.password.set((it as PasswordChangeEvent).password)
            5 -> viewModel.schoolCode.set((it as SchoolCodeChangeEvent).schoolCode)
            6 -> viewModel.rememberMe.set((it as RememberMeChangeEvent).rememberMe)
            7 -> {
                // Cases 7 and 8 both log in with the type carried by a LoginMethod, whereas case 2
                // always uses LoginType.NORMAL.
                viewModel.login((it as LoginMethod).type)
            }
            8 -> {
                viewModel.login((it as LoginMethod).type)
            }
            9 -> {
                viewModel.loading.value = false
            }
            10 -> {
                viewModel.event.value = LoginEvent(LoginStatus.COMPLETE, it as User)
            }
            11 -> {
                // The nullable cast lets a null argument clear the pending event.
                viewModel.event.value = it as LoginEvent?
            }
            12 -> {
                // Because generic types are erased, this cast checks only that the argument is a
                // Triple; its element types are not verified here.
                viewModel.upgradeStateData.value = it as Triple<UpgradeType?, AppUpdateInfo?, String?>
            }
            13 -> {
                viewModel.usernameError.value = null
                viewModel.passwordError.value = null
            }
            14 -> {
                viewModel.loading.value = false
            }

            else -> {
                viewModel.loading.value = false
            }
        }
        return Unit
    }

}
