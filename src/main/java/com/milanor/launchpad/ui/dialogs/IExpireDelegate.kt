/*
 * Host callback run when ExpireDialog's expire button is pressed.
 */
package com.milanor.launchpad.ui.dialogs

interface IExpireDelegate {
    fun onExpire()
}
