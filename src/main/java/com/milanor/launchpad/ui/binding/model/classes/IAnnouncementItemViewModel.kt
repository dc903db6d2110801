/*
 * Announcement list item offering texts, a colour, flags and an id, with edit and delete actions;
 * message is the only text that may be null.
 */
package com.milanor.launchpad.ui.binding.model.classes

import com.milanor.launchpad.model.backpack.Announcement
import com.milanor.launchpad.ui.binding.model.base.IActionableItemViewModel

interface IAnnouncementItemViewModel :
        IActionableItemViewModel<AnnouncementActionType, Announcement> {
    val isPinned: Boolean
    val isSelected: Boolean
    val subtitle: String
    val title: String
    val date: String
    val color: Int
    /**
     * Unlike the other texts, this may be null.
     */
    val message: String?
    val name: String
    val id: String
    fun edit()
    fun delete()
}
