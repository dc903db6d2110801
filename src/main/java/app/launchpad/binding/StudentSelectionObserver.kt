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
     * Flag 0 expects a ClickEvent and toggles the selection. Any other flag expects a
     * CheckedChange and copies its checked value. A mismatched argument throws ClassCastException.
     */
    override fun invoke(arg: Any): Unit = when (optionalIndexFlag) {
        0 -> {
            arg as ClickEvent
            item.clicked = !item.clicked
            (item.clickState as MutableState<Boolean>).value = item.clicked
            // clickState is updated before itemClick receives SELECTED or UNSELECTED with the
            // student.
            item.itemClick.invoke(
                Action(
                    actionType = if (item.clicked) StudentActionType.SELECTED else StudentActionType.UNSELECTED,
                    value = item.student
                )
            )
        }

        else -> {
            arg as CheckedChange
            item.clicked = arg.checked
            (item.clickState as MutableState<Boolean>).value = item.clicked
            item.itemClick.invoke(
                Action(
                    actionType = if (item.clicked) StudentActionType.SELECTED else StudentActionType.UNSELECTED,
                    value = item.student
                )
            )
        }
    }
}
