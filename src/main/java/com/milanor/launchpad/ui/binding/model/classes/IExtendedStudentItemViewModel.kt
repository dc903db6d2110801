/*
 * Student row adding Compose checked and selected states, late and absent flags, and setChecked.
 */
package com.milanor.launchpad.ui.binding.model.classes

import androidx.compose.runtime.MutableState

interface IExtendedStudentItemViewModel : IStudentItemViewModel {
    val checkedState: MutableState<Boolean?>
    val selectedState: MutableState<Boolean?>
    val isLate: Boolean
    val isAbsent: Boolean
    fun setChecked(checked: Boolean)
}
