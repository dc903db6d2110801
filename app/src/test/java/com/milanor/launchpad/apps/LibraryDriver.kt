package com.milanor.launchpad.apps

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.milanor.launchpad.AppDriver

private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
    config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

/** Presses and holds the item that shows [text], as a user opens an item's options. */
fun AppDriver.longClick(text: String) = apply {
    waitFor {
        val hit = composeNodes().firstOrNull { text in it.texts() }
        val target = generateSequence(hit) { it.parent }.firstOrNull { SemanticsActions.OnLongClick in it.config }
        target?.config?.get(SemanticsActions.OnLongClick)?.action?.invoke() ?: false
    }
    waitFor { true }
}

/** The texts shown inside the part of the screen described as [description] (e.g. "Favorites"). */
fun AppDriver.textsIn(description: String): List<String> {
    return composeNodes().filter { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        .flatMap { nodes(it) }.flatMap { it.texts() }
}

/** Taps the first tappable part (e.g. a switch) of the item whose text or description holds [text]. */
fun AppDriver.clickIn(text: String) = apply {
    waitFor {
        val item = composeNodes().firstOrNull { n -> n.texts().any { text in it } }
        val target = item?.let { nodes(it) }?.firstOrNull { SemanticsActions.OnClick in it.config }
        // Tapped once, whatever the handler answers.
        target?.config?.get(SemanticsActions.OnClick)?.action?.invoke() != null
    }
    waitFor { true }
}
