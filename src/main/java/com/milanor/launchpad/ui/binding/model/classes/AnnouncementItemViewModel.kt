/*
 * Adapts one Announcement into display properties for a list row. It turns the row's edit, delete
 * and open gestures into Action values that go to a callback supplied by the owner. Two rows
 * compare equal only when their announcement and both the pinned and selected flags match.
 */
package com.milanor.launchpad.ui.binding.model.classes

import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.backpack.Announcement
import com.milanor.launchpad.ui.binding.model.base.Action
import java.text.DateFormat

class AnnouncementItemViewModel(
    private val announcement: Announcement,
    override val isPinned: Boolean,
    override val isSelected: Boolean,
    private val itemClick: (Action<AnnouncementActionType, Announcement>) -> Unit,
) : IAnnouncementItemViewModel {

    /**
     * Pinned rows use the primary text colour, and the rest use the hint colour.
     */
    override val color: Int get() = if (isPinned) R.color.primary_text else R.color.primary_hint_text
    /**
     * Pinned rows show the start date in FULL style. Other rows show a start–end range in MEDIUM
     * style. Both use the default locale.
     */
    override val date: String
        get() = if (isPinned) {
            DateFormat.getDateInstance(DateFormat.FULL).format(announcement.start)
        } else {
            "${shortDateFormat.format(announcement.start)} - ${shortDateFormat.format(
                announcement.end
            )}"
        }
    override val id: String get() = announcement.id
    override val message: String? get() = announcement.body
    override val name: String get() = announcement.teacher.name
    override val title: String get() = announcement.title
    /**
     * The subtitle is the teacher's image value, not a text field of the announcement.
     */
    override val subtitle: String get() = announcement.teacher.image

    fun onDelete() {
        itemClick(Action(AnnouncementActionType.DELETE, announcement))
    }

    fun onEdit() {
        itemClick(Action(AnnouncementActionType.EDIT, announcement))
    }

    override fun edit() = onEdit()

    override fun delete() = onDelete()

    override fun update() {
        itemClick(Action(AnnouncementActionType.OPEN, announcement))
    }
    /**
     * An object of any other type falls back to Any.equals, which is reference identity.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? AnnouncementItemViewModel)?.let {
            it.announcement == announcement && it.isPinned == isPinned && it.isSelected == isSelected
        } ?: super.equals(other)
    }

    /**
     * Combines the same three values that equals compares, so equal rows hash alike.
     */
    override fun hashCode(): Int {
        var result = announcement.hashCode()
        result = 31 * result + isPinned.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    companion object {
        /**
         * Created once with the default locale when the companion is initialised, so it keeps that
         * locale's MEDIUM pattern afterwards.
         */
        val shortDateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
    }
}
