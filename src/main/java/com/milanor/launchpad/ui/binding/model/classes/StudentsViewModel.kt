/*
 * Lists a class's students and tracks which of them are selected. Loading, events and the reset
 * permission are wired in init, and each result is handed to StudentsViewModelFunction under its
 * own code. selectedIds records the selection. selectedState being non-null marks selection mode
 * and holds the selected students among visibleItems. Rows read both when they are created, so
 * rows rebuilt after a reload keep their checks.
 */
package com.milanor.launchpad.ui.binding.model.classes

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.launchpad.binding.StudentsViewModelFunction
import com.milanor.launchpad.model.backpack.Student
import com.milanor.launchpad.repository.IBackpackRepository
import com.milanor.launchpad.repository.IConsolePasswordRepository
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.event.ClearEvent
import com.milanor.launchpad.ui.event.ManageAllEvent
import com.milanor.launchpad.ui.event.ManageEvent
import com.milanor.launchpad.ui.event.ManageSelectedEvent
import io.reactivex.rxkotlin.subscribeBy

/**
 * Students of a class. Tapping a student manages that student; in selection mode taps select and
 * deselect students, and the selected (or all visible) students are sent through event.
 */
@SuppressLint("CheckResult")
class StudentsViewModel(
    backpackRepository: IBackpackRepository,
    consolePasswordRepository: IConsolePasswordRepository,
    classId: String
) : BaseStudentsViewModel<IExtendedStudentItemViewModel, List<Student>?>(backpackRepository, classId),
    IStudentsViewModel {

    /**
     * selectedState is rebuilt by filtering visibleItems, so a selected student missing from this
     * list is left out of it.
     */
    var items2: List<Student> = emptyList()
    var visibleItems: List<Student> = emptyList()
    /**
     * Ids persist when selection mode is left through setSelecting; only clearSelection empties
     * them.
     */
    val selectedIds: MutableSet<String> = mutableSetOf()

    /**
     * countState returns this same object.
     */
    override val count: MutableState<Int?> = mutableStateOf(0)
    val countState: MutableState<Int?>
        get() = count
    /**
     * The selected students while selecting, null otherwise.
     */
    override val selectedState: MutableState<List<Student>?> = mutableStateOf(null)
    override val searchState: MutableState<String?> = mutableStateOf(null)
    /**
     * Starts false; it becomes true only when the repository reports that resets are allowed.
     */
    override val manageAllowedState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Subscriptions are made before reload, so the first list of students is seen by its handler.
     */
    init {
        studentsFlowable.subscribeBy(onNext = { StudentsViewModelFunction(this, 1)(it) })
        subscribeEvent(ManageEvent::class) { StudentsViewModelFunction(this, 3)(it) }
        subscribeEvent(ManageAllEvent::class) { StudentsViewModelFunction(this, 4)(it) }
        subscribeEvent(ManageSelectedEvent::class) { StudentsViewModelFunction(this, 5)(it) }
        subscribeEvent(ClearEvent::class) { StudentsViewModelFunction(this, 6)(it) }
        // A false answer changes nothing, and errors are handed on with code 7.
        consolePasswordRepository.isStudentPasswordResetAllowed()
            .observeOn(scheduler)
            .subscribeBy(
                onError = { StudentsViewModelFunction(this, 7)(it) },
                onSuccess = { allowed -> if (allowed) StudentsViewModelFunction(this, 8)(true) }
            )
        reload()
    }

    /**
     * Turning selection on gives a list even when nothing is selected; an empty list still means
     * selection mode because it is not null.
     */
    fun setSelecting(selecting: Boolean) {
        selectedState.value = if (selecting) visibleItems.filter { selectedIds.contains(it.id) } else null
        students.value?.forEach { it.selectedState.value = selecting }
    }

    /**
     * Ids and count are cleared first, and every row is unchecked, before selection mode is left.
     */
    fun clearSelection() {
        selectedIds.clear()
        countState.value = 0
        students.value?.forEach { it.setChecked(false) }
        setSelecting(false)
    }

    /**
     * Outside selection mode, the student is emitted as a one-element list.
     */
    private fun onItemClick(student: Student) {
        if (selectedState.value == null) {
            // Outside selection mode a tap manages this one student.
            event.value = listOf(student)
            return
        }
        // Whether the tap selects or deselects depends on the id being in selectedIds before the
        // action is handed on.
        val selected = selectedIds.contains(student.id)
        StudentsViewModelFunction(this, 2)(
            Action(if (selected) StudentActionType.DESELECT else StudentActionType.SELECT, student)
        )
        // Rows are matched by comparing their Student with the tapped one, which requires each row
        // to be a StudentItemViewModel.
        students.value?.firstOrNull { (it as StudentItemViewModel).model == student }?.let {
            it.setChecked(!selected)
            it.selectedState.value = true
        }
        // Recomputed from selectedIds after the action has been handed on.
        selectedState.value = visibleItems.filter { selectedIds.contains(it.id) }
    }

    /**
     * A new row is checked when its id is in selectedIds, and it starts in selection mode when
     * selectedState is non-null.
     */
    override fun createItemViewModel(student: Student): IExtendedStudentItemViewModel =
        ExtendedStudentItemViewModel(
            student,
            selectedIds.contains(student.id),
            selectedState.value != null,
            ::onItemClick
        )
}
