/*
 * Draws one row for a file service with its icon, name, connection status and a connect switch.
 * FileServiceItem reads viewModel.state through property delegation, passes it as checked to
 * FileServiceItemContent, and receives switch toggles back as CheckedChange events routed to the
 * view model's onEvent. Every visual detail is derived from that single checked flag: icon dimming
 * and tint, the status label and its color, and the spoken description of the switch.
 */
package com.milanor.launchpad.ui.compose.files

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.files.IFileServiceItemViewModel
import com.milanor.launchpad.ui.compose.component.LaunchpadSwitch
import com.milanor.launchpad.ui.event.CheckedChange

/**
 * The name is a string resource id on the view model, and it is resolved here so that
 * FileServiceItemContent takes a plain String.
 */
@Composable
fun FileServiceItem(viewModel: IFileServiceItemViewModel) {
    val state by viewModel.state
    FileServiceItemContent(
        name = stringResource(viewModel.name),
        iconRes = viewModel.icon,
        checked = state,
        onCheckedChange = viewModel::onEvent
    )
}

@Composable
fun FileServiceItemContent(
    name: String,
    @DrawableRes iconRes: Int,
    checked: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: (Event) -> Unit = {}
) {
    // The switch description names the action a toggle would perform rather than the current
    // status, so a checked row reads disconnect_service and an unchecked row reads
    // connect_service.
    val connectText =
        stringResource(if (checked) R.string.disconnect_service else R.string.connect_service)
    Row(modifier = modifier.heightIn(min = 56.dp), verticalAlignment = Alignment.CenterVertically) {
        // Unchecked rows dim the icon to 38% opacity and tint it onSurfaceVariant, while checked
        // rows use Color.Unspecified so the drawable keeps its own colors.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 16.dp)
                .size(24.dp)
                .alpha(if (checked) 1f else 0.38f),
            tint = if (checked) Color.Unspecified else MaterialTheme.colorScheme.onSurfaceVariant,
        )

        // weight(1f) lets the text column take the remaining width, which pushes the switch to the
        // trailing edge.
        Column(modifier = Modifier
            .weight(1f)
            .padding(horizontal = 16.dp)) {
            Text(
                text = name,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.titleMedium
            )
            // The status label is uppercased and turns green only when checked; when unchecked it
            // is dimmed with the same 0.38 alpha as the icon.
            Text(
                text = stringResource(if (checked) R.string.connected else R.string.not_connected).uppercase(),
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.alpha(if (checked) 1f else 0.38f),
                color = if (checked) Color.Green else Color.Unspecified,
            )
        }

        // The switch's Boolean is wrapped in CheckedChange so the callback receives an Event, and
        // sizeIn keeps the touch target at least 48dp in each direction.
        LaunchpadSwitch(
            checked = checked,
            onCheckedChange = { onCheckedChange(CheckedChange(it)) },
            modifier = Modifier
                .sizeIn(minWidth = 48.dp, minHeight = 48.dp)
                .semantics(mergeDescendants = false) {
                    // With mergeDescendants = false, this description is set only on the switch's
                    // own semantics node.
                    contentDescription = connectText
                }
                .padding(end = 16.dp)
        )
    }
}
