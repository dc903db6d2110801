/*
 * Wraps one School for the search list: every displayed value is read from the school on each
 * access, and a ClickEvent or a direct onClick call passes the school to itemClick.
 */
package com.milanor.authentication.ui.model.school

import com.milanor.authentication.network.model.School
import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.authentication.ui.model.EventViewModel

/**
 * Shows a school; a click hands it to itemClick.
 */
class SchoolItemViewModel(
    val school: School,
    val itemClick: (School) -> Unit
) : EventViewModel(), ISchoolItemViewModel {

    override val id get() = school.settingsCode
    override val title get() = school.tenantDisplayName
    override val imageUrl get() = school.normalizedLogoUrlThumbnail
    override val state get() = school.state
    /**
     * True only when the school has a logo thumbnail URL.
     */
    override val isIconVisible get() = imageUrl != null
    override val isStateVisible get() = true
    override val isEnabled get() = school.background
    override val domain get() = school.buildingDisplayName
    override val label get() = school.label
    override val url get() = school.settingsCode
    override val distance get() = school.distance
    override val schoolId get() = school.normalizedLogoUrlThumbnail

    init {
        // A ClickEvent posted to this item goes through onClick, so both paths reach itemClick the
        // same way.
        subscribeEvent(ClickEvent::class) { onClick() }
    }

    override fun onClick() = itemClick(school)
}
