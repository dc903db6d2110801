package com.milanor.launchpad.apps

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.milanor.launchpad.AppDriver

private fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

/** Taps the switch (or check box) in the row that shows [text], as a user turns it on or off. */
fun AppDriver.toggleBeside(text: String): AppDriver {
    waitFor { activity ->
        val all = views(activity.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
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
