/*
 * Exposes an id and a present flag for one attendance item; equality compares only the present
 * flag.
 */
package com.milanor.launchpad.ui.binding.model.classes

class AttendanceItemViewModel(
    override val id: Int,
    private val present: Boolean
) : IAttendanceItemViewModel {

    override val isPresent get() = present

    override fun equals(other: Any?) = other is AttendanceItemViewModel && present == other.present

}
