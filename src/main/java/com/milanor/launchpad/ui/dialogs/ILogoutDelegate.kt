/*
 * Host callback run when LogoutDialog's yes button is pressed.
 */
package com.milanor.launchpad.ui.dialogs

interface ILogoutDelegate {
    fun onLogout()
}
