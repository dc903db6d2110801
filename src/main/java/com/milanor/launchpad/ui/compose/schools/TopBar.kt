/*
 * Lays out the search bar and the location button in one padded row, and slides that row in from
 * above or out upward as visible changes. The same onEvent callback goes to both children, and
 * filter passes straight into SearchBar.
 */
package com.milanor.launchpad.ui.compose.schools

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.compose.actionBarSizeDp

@Composable
fun TopBar(
    showLocation: Boolean,
    filter: String,
    visible: Boolean,
    onEvent: (Event) -> Unit,
    modifier: Modifier = Modifier,
) {
    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = slideInVertically(initialOffsetY = { -it }),
        exit = slideOutVertically(targetOffsetY = { -it })
    ) {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = 8.dp,
                    vertical = 16.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            SearchBar(
                modifier = Modifier.weight(1f),
                filter = filter,
                onEvent = onEvent
            )
            LocationButton(
                modifier = Modifier.size(actionBarSizeDp(56.dp)),
                enabled = showLocation,
                onEvent = onEvent,
            )
        }
    }
}
