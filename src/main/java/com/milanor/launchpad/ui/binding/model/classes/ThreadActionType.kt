package com.milanor.launchpad.ui.binding.model.classes

/**
 * Actions of one thread row.
 */
enum class ThreadActionType {
    EDIT, DELETE
}
