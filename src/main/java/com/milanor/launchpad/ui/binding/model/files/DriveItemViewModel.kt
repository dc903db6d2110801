/*
 * Presents one drive as a list item: icon, name and background come from the Drive entry, while
 * size and usage come from an optional DriveInfo and fall back to zero when it is null. Clicks
 * reach the handler through a ClickEvent subscription made at construction.
 */
package com.milanor.launchpad.ui.binding.model.files

import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.authentication.ui.event.base.Event
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.manager.base.ViewModelEventHandler
import com.milanor.launchpad.model.drive.Drive
import com.tallalio.cloud.integration.business.base.DriveInfo

class DriveItemViewModel constructor(val drive: Drive,
                                     private val driveInfo: DriveInfo?,
                                     val itemClick: DriveItemClickListener)
    : EventViewModel(), IDriveItemViewModel {

    init {
        subscribeEvent(ClickEvent::class, ViewModelEventHandler(this, 12) as (Event) -> Unit)
    }

    override fun getIcon(): Int =
        drive.iconResId

    override fun getName(): Int =
        drive.nameResId

    override fun getSize(): Long = driveInfo?.total ?: 0L

    /**
     * Share of space used, e.g. used 25 of total 100 gives 0.25f; null info gives 0f.
     */
    override fun getProgressFraction(): Float =
        driveInfo?.let { it.used / it.total.toFloat() } ?: 0f

    override fun getBackgroundRes(): Int = drive.backgroundResId
}
