/*
 * Chooses the login row to show: if blockedRes is 0, a tappable PrimaryLoginItem; otherwise a
 * BlockedButton for that resource.
 */
package com.milanor.launchpad.ui.compose.login

import androidx.compose.runtime.Composable

import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.ui.event.base.Event

@Composable
fun NormalLoginItem(
	iconRes: Int,
	type: LoginType,
	labelRes: Int,
	blockedRes: Int,
	onEvent: (Event) -> Unit
) {
	if (blockedRes == 0) {
		PrimaryLoginItem(type, labelRes, iconRes, onEvent)
	} else {
		BlockedButton(blockedRes)
	}
}
