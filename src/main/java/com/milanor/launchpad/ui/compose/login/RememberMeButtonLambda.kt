/*
 * Composable forwarding the checked state and change callback unchanged to RememberMeButton.
 */
package com.milanor.launchpad.ui.compose.login

import androidx.compose.runtime.Composable

@Composable
internal fun RememberMeButtonLambda(isChecked: Boolean, onCheckedChanged: (Boolean) -> Unit) {
    RememberMeButton(isChecked, onCheckedChanged)
}
