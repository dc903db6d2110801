/*
 * Draws a selectable student row. ExtendedStudentItem reads fields and state holders from its view
 * model and passes them to StudentRow, which lays out an optional checkbox, the StudentItem
 * summary and an optional QR icon. User input goes back only as StudentViewEvent values through
 * onEvent, and the row keeps no state of its own.
 */
package com.milanor.launchpad.ui.compose.classes

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.classes.IExtendedStudentItemViewModel
import com.milanor.launchpad.ui.compose.component.LaunchpadCheckbox

@Composable
fun ExtendedStudentItem(
    viewModel: IExtendedStudentItemViewModel
) {
    // selectedState decides whether the checkbox shows and checkedState whether it is ticked, with
    // null counting as false. isAbsent decides whether the QR icon shows and isLate whether it is
    // drawn at full opacity. The initials are passed on as the image URL.
    StudentRow(
        name = viewModel.name,
        subtitle = viewModel.email,
        detail = viewModel.initials,
        editable = viewModel.selectedState.value ?: false,
        selected = viewModel.checkedState.value ?: false,
        qrVisible = viewModel.isAbsent,
        qrEnabled = viewModel.isLate,
        modifier = Modifier,
        onEvent = viewModel::onEvent
    )
}

@Composable
fun StudentRow(
    name: String,
    subtitle: String?,
    detail: String?,
    editable: Boolean,
    selected: Boolean,
    qrVisible: Boolean,
    qrEnabled: Boolean,
    modifier: Modifier = Modifier,
    onEvent: (Event) -> Unit = { },
) {
    // The selection text is spoken as the row's state. With a QR icon, the qr_enabled or
    // qr_disabled text is the spoken label; without one, no label is set.
    val accessibilityLabel = if (qrVisible) {
        stringResource(id = if (qrEnabled) {
            R.string.qr_enabled
        } else {
            R.string.qr_disabled
        })
    } else {
        ""
    }
    // Resolved here because stringResource is composable and the semantics lambda below is not.
    val accessibilitySelected = stringResource(id = if (selected) R.string.selected else R.string.not_selected)
    
    // A tap anywhere on the row sends UpdateState, while the checkbox sends ToggleState, so the
    // view model receives the two paths as different events.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .semantics {
                if (accessibilityLabel.isNotEmpty()) contentDescription = accessibilityLabel
                stateDescription = accessibilitySelected
            }
            .clickable(
                onClickLabel = stringResource(R.string.toggle_selection),
                onClick = {
                    onEvent(StudentViewEvent.UpdateState)
                }
            )
            .padding(vertical = 6.dp)) {

        if (editable) {
            LaunchpadCheckbox(
                selected,
                { onEvent(StudentViewEvent.ToggleState) },
                Modifier.padding(start = 20.dp)
            )
        }

        // With the checkbox shown, the summary shifts 10dp left to narrow the gap after the
        // checkbox's 20dp start padding. Weight 1 gives it all the width the side elements leave.
        StudentItem(
            name = name,
            subtitle = subtitle,
            imageUrl = detail,
            modifier = Modifier
                .weight(1F)
                .offset(x = if (editable) -(10.dp) else 0.dp)
        )

        // The icon has no description of its own, because the row label above speaks for it. An
        // alpha of 0.4 marks the disabled state.
        if (qrVisible) {
            Image(
                painterResource(id = R.drawable.ic_qr_code_large),
                null,
                modifier = Modifier
                    .padding(end = 20.dp)
                    .alpha(if (qrEnabled) 1F else 0.4F)
            )
        }
    }
}
