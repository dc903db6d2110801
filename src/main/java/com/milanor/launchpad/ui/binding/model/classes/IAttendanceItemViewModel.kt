/*
 * One attendance grid cell: a numeric id and whether present.
 */
package com.milanor.launchpad.ui.binding.model.classes

interface IAttendanceItemViewModel {
    val isPresent: Boolean
    val id: Int
}
