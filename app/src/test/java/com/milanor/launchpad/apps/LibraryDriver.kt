package com.milanor.launchpad.apps

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.milanor.launchpad.AppDriver

/** Compose nodes of the shown activity's own window. */
private fun AppDriver.nodes(): List<SemanticsNode> {
    fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
    fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }
    return views(activity!!.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
}

private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
    config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

/** Presses and holds the item that shows [text], as a user opens an item's options. */
fun AppDriver.longClick(text: String) = apply {
    waitFor {
        val hit = nodes().firstOrNull { text in it.texts() }
        val target = generateSequence(hit) { it.parent }.firstOrNull { SemanticsActions.OnLongClick in it.config }
        target?.config?.get(SemanticsActions.OnLongClick)?.action?.invoke() ?: false
    }
    waitFor { true }
}

/** The texts shown inside the part of the screen described as [description] (e.g. "Favorites"). */
fun AppDriver.textsIn(description: String): List<String> {
    fun all(n: SemanticsNode): List<String> = n.texts() + n.children.flatMap { all(it) }
    return nodes().filter { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }.flatMap { all(it) }
}

/** Taps the first tappable part (e.g. a switch) of the item whose text or description holds [text]. */
fun AppDriver.clickIn(text: String) = apply {
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
    waitFor {
        val item = nodes().firstOrNull { n -> n.texts().any { text in it } }
        val target = item?.let { all(it) }?.firstOrNull { SemanticsActions.OnClick in it.config }
        // Tapped once, whatever the handler answers.
        target?.config?.get(SemanticsActions.OnClick)?.action?.invoke() != null
    }
    waitFor { true }
}
