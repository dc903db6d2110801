/*
 * Copies text to the system clipboard as a plain-text clip labelled with the password string
 * resource. It replaces whatever primary clip was there before.
 */
package com.milanor.launchpad.manager

import android.content.ClipData
import android.content.Context

import com.milanor.launchpad.android.R

class ClipboardManager(private val context: Context) : IClipboardManager {

    private val clipboardService: android.content.ClipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager

    override fun copyText(text: String) {
        val clip: ClipData = ClipData.newPlainText(context.getString(R.string.password), text)
        clipboardService.setPrimaryClip(clip)
    }
}
