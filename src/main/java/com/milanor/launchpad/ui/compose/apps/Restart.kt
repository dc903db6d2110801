package com.milanor.launchpad.ui.compose.apps

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/** Runs [content] in this composer with [changed] as its changed flags, as a restarted scope does. */
fun Composer.restart(changed: Int, content: @Composable () -> Unit) {
    composableLambdaInstance(0, true, content).invoke(this, changed)
}
