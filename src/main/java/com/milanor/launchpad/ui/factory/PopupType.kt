/*
 * Chooses how PopupFactory places a popup relative to its anchor.
 */
package com.milanor.launchpad.ui.factory

enum class PopupType {
    GROUPED,
    STAGGERED
}
