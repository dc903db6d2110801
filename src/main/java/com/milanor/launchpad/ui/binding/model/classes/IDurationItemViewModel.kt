/*
 * Row item typed on a student and date pair, exposing display flags, an alpha, and a duration
 * split into hours, text minutes and seconds.
 */
package com.milanor.launchpad.ui.binding.model.classes

import com.milanor.authentication.ui.model.base.IItemViewModel
import com.milanor.launchpad.model.backpack.Student
import java.util.Date

interface IDurationItemViewModel : IItemViewModel<Pair<Student, Date>> {
    val id: Int
    val description: String
    val isActive: Boolean
    val isHighlighted: Boolean
    val alpha: Float
    val hours: Int
    val minutes: String
    val seconds: Int
}
