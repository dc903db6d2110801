/*
 * Wraps a student row with a checked state and a clicked state, both exposed as Compose state.
 * Taps arriving as view events are passed to itemClick, and setChecked keeps the two states
 * consistent.
 */
package com.milanor.launchpad.ui.binding.model.classes

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.milanor.launchpad.model.backpack.Student
import com.milanor.launchpad.ui.compose.classes.StudentViewEvent

class ExtendedStudentItemViewModel(
        val student: Student,
        private var checked: Boolean,
        var clicked: Boolean,
        val itemClick: (Student) -> Unit
) : StudentItemViewModel(student),
        IExtendedStudentItemViewModel {
    /**
     * Lazily created from the constructor value, then kept in step by setChecked.
     */
    override val checkedState: MutableState<Boolean?> by lazy { mutableStateOf(checked) }
    override val selectedState: MutableState<Boolean?> by lazy { mutableStateOf(clicked) }

    override val isLate: Boolean get() = student.qrEnabled
    override val isAbsent: Boolean get() = !student.qrCode.isNullOrBlank()

    init {
        // Both event types call itemClick with this row's student.
        subscribeEvent(StudentViewEvent.UpdateState::class) { itemClick(student) }
        // The checkbox reports the tap the same way; the students view model toggles the selection.
        subscribeEvent(StudentViewEvent.ToggleState::class) { itemClick(student) }
    }

    override fun setChecked(value: Boolean) {
        this.checked = value
        checkedState.value = value
        // Unchecking also clears the clicked state; checking leaves it as it is.
        if (!value) {
            this.clicked = false
            selectedState.value = false
        }
    }

    /**
     * Compared with another ExtendedStudentItemViewModel, both flags must also match; with
     * anything else, only the base comparison decides.
     */
    override fun equals(other: Any?) =
            when (other) {
                is ExtendedStudentItemViewModel ->
                    super.equals(other) &&
                            checked == other.checked &&
                            clicked == other.clicked
                else -> super.equals(other)
            }

    /**
     * Equal objects still share a hash, because equals only adds conditions on top of the base
     * comparison.
     */
    override fun hashCode(): Int {
        return super.hashCode()
    }
}
