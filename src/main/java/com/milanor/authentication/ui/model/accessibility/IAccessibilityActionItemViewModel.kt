/*
 * Accessibility action contract: an id, a label and a callback that may be null.
 */
package com.milanor.authentication.ui.model.accessibility

interface IAccessibilityActionItemViewModel {
    val id: Int
    val label: String
    val action: (() -> Unit)?
}
