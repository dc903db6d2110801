/*
 * Models one accessibility action as an id, a label and an optional callback; the label-only
 * constructor uses ACTION_CLICK with no callback.
 */
package com.milanor.authentication.ui.model.accessibility

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class AccessibilityActionItemViewModel(override val id: Int, override val label: String, override val action: (() -> Unit)?) : IAccessibilityActionItemViewModel {
    constructor(label: String) : this(AccessibilityNodeInfoCompat.ACTION_CLICK, label, null)
}
