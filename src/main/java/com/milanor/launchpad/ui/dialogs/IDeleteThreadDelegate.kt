/*
 * Host callback run when DeleteThreadDialog's delete button is pressed.
 */
package com.milanor.launchpad.ui.dialogs

interface IDeleteThreadDelegate {
    fun delete()
}
