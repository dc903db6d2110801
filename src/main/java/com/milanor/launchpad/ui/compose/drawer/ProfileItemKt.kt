/*
 * Draws one profile entry in the drawer as a card that shows role, name and group stacked
 * vertically, with a selection dot on the right. The view-model overload reads these fields and
 * forwards clicks to the view model's onEvent. The stateless overload does the layout and uses the
 * selected flag to choose the elevation, the dot tint and the spoken selected or unselected state.
 * It wraps every tap in a ClickEvent.
 */
package com.milanor.launchpad.ui.compose.drawer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.navigation.IProfileItemViewModel

/**
 * Clicks reach the view model only through its onEvent, as a ClickEvent built by the overload
 * below.
 */
@Composable
fun ProfileItem(
    viewModel: IProfileItemViewModel
) {
    ProfileItem(
        name = viewModel.name,
        role = viewModel.roleName,
        group = viewModel.groupName,
        selected = viewModel.selected,
        modifier = Modifier.fillMaxWidth(),
        onClick = viewModel::onEvent,
    )
}

@Composable
fun ProfileItem(
    name: String,
    role: String,
    group: String,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: (Event) -> Unit = {},
) {
    // This is resolved during composition and captured by the semantics block, so the spoken state
    // changes only when selected changes and the item recomposes.
    val stateDescription = stringResource(
        if (selected) R.string.selected_item else R.string.unselected_item
    )
    val itemTitle = stringResource(R.string.switch_profile)

    // Selected cards are raised to 5.dp instead of 2.dp, which matches the tinted dot as the
    // visual cue.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        elevation = CardDefaults.cardElevation(if (selected) 5.dp else 2.dp)
    ) {
        // mergeDescendants = false keeps the three Text nodes as their own semantics nodes instead
        // of folding them into the row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = false) {
                    this.stateDescription = stateDescription
                    // Accessibility label announced for the click action
                    this.onClick(label = itemTitle, action = null)
                }
                .clickable {
                    // The item keeps no selection state of its own. A tap only reports a new
                    // ClickEvent, and selected changes only when the caller passes a new value.
                    onClick(ClickEvent())
                }
                .padding(horizontal = 20.dp, vertical = 10.dp)
        ) {
            // weight(1f) gives the texts all the width left after the spacer and icon, and
            // maxLines = 1 cuts long text instead of pushing the dot off the card.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                // The role is shown in capitals, so "admin" appears as "ADMIN".
                Text(
                    text = role.uppercase(),
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyLarge
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = name,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
                Spacer(modifier = Modifier.height(10.dp))
                Text(
                    text = group,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            Spacer(modifier = Modifier.size(10.dp))
            // Color.Unspecified applies no tint, so an unselected dot keeps the drawable's own
            // colours.
            Icon(
                painter = painterResource(R.drawable.ic_circle),
                contentDescription = "",
                tint = if (selected)
                    MaterialTheme.colorScheme.primary
                else
                    Color.Unspecified,
            )
        }
    }
}
