/*
 * Host callback run each time SessionEndedDialog is dismissed.
 */
package com.milanor.launchpad.ui.dialogs

interface ISessionEndedDelegate {
    fun dismiss()
}
