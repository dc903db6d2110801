/*
 * Row model for one drive in the services list. It exposes the drive's icon and name resources and
 * a Compose checked state seeded from isSelected. Each CheckedChange event is forwarded to
 * itemClick with its drive, and the state is not changed here.
 */
package com.milanor.launchpad.ui.binding.model.files

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.model.drive.Drive
import com.milanor.launchpad.ui.event.CheckedChange

class FileServiceItemViewModel(
    val drive: Drive,
    private val isSelected: Boolean,
    val itemClick: ((Drive) -> Unit),
) : EventViewModel(), IFileServiceItemViewModel {

    private val stateLazy by lazy { mutableStateOf(isSelected) }

    override val icon: Int
        get() = this.drive.iconResId

    override val name: Int
        get() = this.drive.nameResId

    override val state: MutableState<Boolean>
        get() = this.stateLazy

    init {
        this.subscribeEvent(CheckedChange::class) { itemClick(drive) }
    }
}
