/*
 * Passes the login screen's state, its two item lists and its event handler straight through to
 * LoginContent, adding no logic of its own.
 */
package com.milanor.launchpad.ui.compose.login

import androidx.compose.runtime.Composable
import kotlin.Triple

@Composable
fun LoginScreenContent(
    isRememberMe: Boolean,
    isPasswordVisible: Boolean,
    districtInfo: Triple<String, String, String>?,
    isSsoEnabled: Boolean,
    isLoading: Boolean,
    isErrorShown: Boolean,
    isDistrictEnabled: Boolean,
    isKeyboardVisible: Boolean,
    username: String,
    password: String,
    schoolCode: String,
    titleResId: Int?,
    messageResId: Int?,
    errorMessage: String?,
    version: String,
    primaryLoginItems: List<LoginListUIItem>,
    alternativeLoginItems: List<LoginListUIItem>,
    onEvent: (event: LoginListUIEvent) -> Unit
) {

    // Arguments are passed by position, so LoginContent must declare its parameters in this same
    // order. Many of them are Booleans or Strings sharing a type, so reordering either side would
    // swap values without a compile error.
    LoginContent(
        isRememberMe,
        isPasswordVisible,
        districtInfo,
        isSsoEnabled,
        isLoading,
        isErrorShown,
        isDistrictEnabled,
        isKeyboardVisible,
        username,
        password,
        schoolCode,
        titleResId,
        messageResId,
        errorMessage,
        version,
        primaryLoginItems,
        alternativeLoginItems,
        onEvent
    )
}
