package com.milanor.launchpad.ui.binding.model.classes

import com.milanor.launchpad.model.backpack.Announcement
import com.milanor.launchpad.ui.binding.model.base.IActionableItemViewModel

/**
 * Row for one announcement, whose actions are typed by AnnouncementActionType.
 */
interface IAnnouncementItemViewModel :
        IActionableItemViewModel<AnnouncementActionType, Announcement> {
    fun isPinned(): Boolean
    fun isSelected(): Boolean
    fun getSubtitle(): String
    fun getTitle(): String
    fun getDate(): String
    fun getColor(): Int
    /**
     * Unlike the other text getters, this may be null.
     */
    fun getMessage(): String?
    fun getName(): String
    fun getId(): String
    fun edit()
    fun delete()
}
