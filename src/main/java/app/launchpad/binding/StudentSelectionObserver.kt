/*
 * Keeps a student item's clicked flag and its Compose selection state in step, then passes the
 * student to the item's click callback. A flag of 0 toggles the selection on a click. Any other
 * flag copies the checked value from a checkbox change.
 */
package app.launchpad.binding

import androidx.compose.runtime.MutableState
import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.classes.ExtendedStudentItemViewModel
import com.milanor.launchpad.ui.binding.model.classes.StudentActionType
import com.milanor.launchpad.ui.event.CheckedChange

class StudentSelectionObserver(
    val item: ExtendedStudentItemViewModel,
    val optionalIndexFlag: Int,
) : (Any) -> Unit {

    /**
     * Only 0 takes the click path; every other value is treated as a checkbox change. An argument
     * of the other event type throws ClassCastException at the cast.
     */
    override fun invoke(arg: Any): Unit = when (optionalIndexFlag) {
        0 -> {
            arg as ClickEvent
            // The new state comes from flipping the stored flag, not from the event, so two clicks
            // leave the item as it was.
            item.clicked = !item.clicked
            (item.selectedState as MutableState<Boolean>).value = item.clicked
            // selectedState is updated before itemClick receives the student.
            item.itemClick.invoke(item.student)
        }

        else -> {
            arg as CheckedChange
            // The checkbox's own value is taken as it is, so a repeated event with the same value
            // changes nothing.
            item.clicked = arg.checked
            (item.selectedState as MutableState<Boolean>).value = item.clicked
            item.itemClick.invoke(item.student)
        }
    }
}
