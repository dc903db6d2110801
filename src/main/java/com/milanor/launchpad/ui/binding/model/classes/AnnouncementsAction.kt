package com.milanor.launchpad.ui.binding.model.classes

/**
 * Actions the announcements list sends to its screen.
 */
enum class AnnouncementsAction {
    OPEN, EDIT, DELETE, ADD
}
