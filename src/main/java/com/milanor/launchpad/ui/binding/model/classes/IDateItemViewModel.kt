/*
 * One date column: numeric id, the Date, optional day and month labels.
 */
package com.milanor.launchpad.ui.binding.model.classes

import java.util.Date

interface IDateItemViewModel {
    val id: Int
    val date: Date
    val day: String?
    val month: String?
}
