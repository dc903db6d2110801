package com.milanor.launchpad.ui.binding.model.classes

/**
 * Actions the announcement screen sends to its host.
 */
enum class AnnouncementAction {
    CLOSE, DELETE, EDIT
}
