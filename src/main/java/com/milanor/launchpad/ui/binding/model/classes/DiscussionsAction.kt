package com.milanor.launchpad.ui.binding.model.classes

/**
 * Actions the discussions list sends to its screen.
 */
enum class DiscussionsAction {
    ADD, EDIT, DELETE
}
