/*
 * Keeps the student list's selection and manage state in step with list data, item actions and
 * screen events. Cases 0 and 1 store the full and visible lists. Case 2 edits selectedIds and
 * posts their count. Cases 4 and 5 emit visible students as an event and then clear the selection.
 * The last two cases set whether managing is allowed.
 */
package app.launchpad.binding

import com.milanor.launchpad.model.backpack.Student
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.classes.StudentActionType
import com.milanor.launchpad.ui.binding.model.classes.StudentsViewModel
import com.milanor.launchpad.ui.event.ClearEvent
import com.milanor.launchpad.ui.event.ManageAllEvent
import com.milanor.launchpad.ui.event.ManageEvent
import com.milanor.launchpad.ui.event.ManageSelectedEvent

/**
 * Callbacks of [StudentsViewModel]; [caseIndex] selects which one this instance runs.
 */
class StudentsViewModelFunction(
	val viewModel: StudentsViewModel,
	val caseIndex: Int
) :
	kotlin.Function1<Any?, Unit> {
	override fun invoke(p1: Any?) {
		when (caseIndex) {
			0 -> viewModel.items2 = p1 as List<Student>
			1 -> viewModel.visibleItems = p1 as List<Student>
			2 -> {
				// Action types other than SELECT and DESELECT leave the selection unchanged, but
				// its size is still posted again.
				val action = p1 as Action<StudentActionType, Student>
				val type = action.first
				val student = action.second
				val selection = viewModel.selectedIds

				when (type) {
					StudentActionType.SELECT -> selection.add(student.id)
					StudentActionType.DESELECT -> selection.remove(student.id)
					else -> Unit
				}

				viewModel.countState.value = selection.size
			}
			3 -> {
				p1 as ManageEvent
				viewModel.setSelecting(true)
			}
			4 -> {
				p1 as ManageAllEvent
				// Manage all emits every visible student whatever is selected, then clears the
				// selection.
				viewModel.event.value = viewModel.visibleItems
				viewModel.clearSelection()
			}
			5 -> {
				p1 as ManageSelectedEvent
				val selection = viewModel.selectedIds

				// With nothing selected, no event is posted and nothing is cleared. Only visible
				// students are emitted; e.g. selected ids {a, c, d} with visible a, b, c emit a
				// and c.
				if (selection.isNotEmpty()) {
					viewModel.event.setValue(
						viewModel
							.visibleItems
							.filter { selection.contains(it.id) }
					)

					viewModel.clearSelection()
				}
			}
			6 -> {
				p1 as ClearEvent
				viewModel.clearSelection()
			}
			7 -> {
				p1 as Throwable
				// On failure, manageAllowedState goes false; any Boolean result sets it true.
				viewModel.manageAllowedState.value = false
			}
			else -> {
				p1 as Boolean
				viewModel.manageAllowedState.value = true
			}
		}
	}
}
