/*
 * Declares copying a text string to the clipboard.
 */
package com.milanor.launchpad.manager

interface IClipboardManager {

    fun copyText(text: String)

}
