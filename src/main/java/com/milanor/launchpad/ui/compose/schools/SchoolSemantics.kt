package com.milanor.launchpad.ui.compose.schools

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.onClick

/**
 * The school card is read as [description], and its click is announced as [clickLabel].
 */
fun SemanticsPropertyReceiver.accessibilityType(description: String, clickLabel: String) {
    contentDescription = description
    onClick(clickLabel, null)
}

/**
 * The card's parts are read through the card's description, not one by one.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun SemanticsPropertyReceiver.accessibilityType() = invisibleToUser()

/**
 * The distance label is read through the card's description, not on its own.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun SemanticsPropertyReceiver.ignoreAccessibilityType() = invisibleToUser()
