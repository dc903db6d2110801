package com.milanor.launchpad.ui.binding.model.classes

/**
 * Actions of one application row.
 */
enum class ApplicationActionType {
    OPEN, DELETE
}
