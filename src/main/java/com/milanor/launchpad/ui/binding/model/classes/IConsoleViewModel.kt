/*
 * Exposes one Compose MutableState holding output text for display.
 */
package com.milanor.launchpad.ui.binding.model.classes

import androidx.compose.runtime.MutableState

interface IConsoleViewModel {
    val output: MutableState<String>
}
