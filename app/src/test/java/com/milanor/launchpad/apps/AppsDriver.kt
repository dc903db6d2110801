package com.milanor.launchpad.apps

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.milanor.launchpad.AppDriver

/** Taps the switch (or check box) in the row that shows [text], as a user turns it on or off. */
fun AppDriver.toggleBeside(text: String): AppDriver {
    waitFor { activity ->
        val all = composeNodes(activity.window.decorView)
        val row = all.firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }?.parent
        val switch = row?.let { nodes(it) }?.firstOrNull { SemanticsProperties.ToggleableState in it.config && SemanticsActions.OnClick in it.config }
        switch?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: false
    }
    return waitFor { true }.let { this }
}

/**
 * Waits for [started], an activity started for a result, to finish and hands its result to the activity
 * under it, as the system does (the driver only follows started activities).
 */
fun AppDriver.returnResult(started: android.app.Activity): AppDriver {
    waitFor { it !== started }
    val result = org.robolectric.Shadows.shadowOf(started)
    org.robolectric.Shadows.shadowOf(activity).receiveResult(started.intent, result.resultCode, result.resultIntent)
    waitFor { true }
    return this
}
