package com.milanor.launchpad.ui.binding.model.classes

/**
 * Actions of one announcement row.
 */
enum class AnnouncementActionType {
    EDIT, DELETE, OPEN, INFO, DATE
}
