/*
 * A TextToolbar that never shows anything: hide and showMenu do nothing, and status always reports
 * Hidden. A text field given this toolbar shows no copy, paste, cut or select-all menu.
 */
package com.milanor.launchpad.ui.compose.theme

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus

object EmptyTextToolbar: TextToolbar {
    override fun hide() = Unit

    override fun showMenu(
        rect: Rect,
        onCopyRequested: (() -> Unit)?,
        onPasteRequested: (() -> Unit)?,
        onCutRequested: (() -> Unit)?,
        onSelectAllRequested: (() -> Unit)?
    ) = Unit

    override val status: TextToolbarStatus
        get() = TextToolbarStatus.Hidden
}
