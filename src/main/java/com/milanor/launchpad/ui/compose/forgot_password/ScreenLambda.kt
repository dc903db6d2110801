/*
 * Packs the arguments for one of two screens into a single composable content object. Mode 0 draws
 * the forgot password form; any other mode draws the extension lockers screen. The public
 * constructors fix the mode and store their values in the shared untyped slots source and
 * secondary, which invoke casts back.
 */
package com.milanor.launchpad.ui.compose.forgot_password

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems

import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.model.user.ExtensionLocker
import com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerItemViewModel
import com.milanor.launchpad.ui.compose.settings.password_locker.ExtensionLockersScreen

// Mode 0 renders the forgot password form, any other mode the extension lockers screen.
class ScreenLambda private constructor(
        private val mode: Int,
        private val enabled: Boolean,
        private val showError: Boolean,
        private val onEvent: (Event) -> Unit,
        private val source: Any,
        private val secondary: Any?
) : @Composable() () -> Unit {

    /**
     * Sets mode 1. isLoading fills enabled and reaches the lockers screen as isRefreshing,
     * showError reaches it as isEmpty, and selectedLocker may be null.
     */
    constructor(
            lockersPager: LazyPagingItems<IExtensionLockerItemViewModel>,
            isLoading: Boolean,
            showError: Boolean,
            selectedLocker: ExtensionLocker?,
            onEvent: (Event) -> Unit
    ) : this(1, isLoading, showError, onEvent, lockersPager, selectedLocker)

    /**
     * Sets mode 0, with username as source and schoolCode as secondary.
     */
    constructor(
            username: String,
            schoolCode: String,
            enabled: Boolean,
            showError: Boolean,
            onEvent: (Event) -> Unit
    ) : this(0, enabled, showError, onEvent, username, schoolCode)

    @Composable
    override fun invoke() {
        // The casts hold because the primary constructor is private, so mode and the slot types
        // are always set together.
        when(mode) {
            0 -> ForgotPasswordForm(
                    source as String,
                    secondary as String,
                    enabled,
                    showError,
                    onEvent
            )
            else -> ExtensionLockersScreen(
                    items = source as LazyPagingItems<IExtensionLockerItemViewModel>,
                    isEmpty = showError,
                    isRefreshing = enabled,
                    selectedLocker = secondary as ExtensionLocker?,
                    onEvent = onEvent
            )
        }
    }

}
