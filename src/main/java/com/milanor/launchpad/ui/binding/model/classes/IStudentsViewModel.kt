package com.milanor.launchpad.ui.binding.model.classes

import androidx.compose.runtime.MutableState
import com.milanor.launchpad.model.backpack.Student

/**
 * The payload is a nullable Student list. Selection, count and search use Compose state.
 */
interface IStudentsViewModel : IBaseStudentsViewModel<IExtendedStudentItemViewModel, List<Student>?> {
    val count: MutableState<Int?>
    val selectedState: MutableState<List<Student>?>
    val searchState: MutableState<String?>
    /**
     * True when the teacher may manage (reset the passwords of) the students.
     */
    val manageAllowedState: MutableState<Boolean>
}
