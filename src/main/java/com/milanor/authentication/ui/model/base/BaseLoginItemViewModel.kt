/*
 * One login option in a list. It keeps its LoginMethod and passes it to the handler when a
 * LoginEvent arrives. It maps the method's type to a label string resource. It also runs a seconds
 * countdown into timeoutState, which the UI reads through timeout. Choosing the icon resource is
 * left to subclasses.
 */
package com.milanor.authentication.ui.model.base

import androidx.lifecycle.viewModelScope
import com.milanor.authentication.network.model.LoginMethod
import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.ui.event.LoginEvent
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.android.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

abstract class BaseLoginItemViewModel(val loginMethod: LoginMethod, val handler: (LoginMethod) -> Unit) : EventViewModel(), ILoginItemViewModel {

    /**
     * Starts at 0, and it is public and mutable, so outside code can also set the value that
     * timeout shows.
     */
    val timeoutState = MutableStateFlow(0)

    final override val timeout: Flow<Int> = timeoutState.asStateFlow()

    /**
     * Kept so the next startCountdown call can cancel the one still running.
     */
    private var countdownJob: Job? = null

    init {
        observe(LoginEvent::class) {

            handler(loginMethod)
        }
    }

    final override fun startCountdown(startValue: Int) {

        // Each call cancels any earlier countdown and launches a new coroutine. It ticks once
        // per second: 3 emits 3, 2, 1, 0. Zero or a negative start is emitted once and the loop
        // never runs. It stops early when the scope is cancelled.
        countdownJob?.cancel()
        countdownJob = viewModelScope.launch {

            var countDown = startValue

            timeoutState.value = countDown

            while (countDown > 0 && isActive) {

                delay(1000)

                countDown --

                timeoutState.value = countDown
            }
        }
    }

    /**
     * Any LoginType value other than the six listed throws UnsupportedOperationException, so a new
     * type needs its own branch here.
     */
    final override fun getLoginTextRes() = when (type) {

        LoginType.NORMAL -> R.string.login_text

        LoginType.ADFS -> R.string.adfs_login_text

        LoginType.QR_CODE -> R.string.qr_code_login_text

        LoginType.FACE -> R.string.face_login_text

        LoginType.GOOGLE -> R.string.google_login_text

        LoginType.MICROSOFT -> R.string.microsoft_login_text

        else -> throw UnsupportedOperationException()
    }

    /**
     * Read on each access, so it always matches loginMethod.
     */
    final override val type: LoginType get() = loginMethod.type
}
