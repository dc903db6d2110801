package com.milanor.launchpad.ui.compose.component

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R

/**
 * Circular button that sends only an AddEvent to onEvent, whatever the screen. The
 * description is not shown as text; it is read by accessibility services.
 */
@Composable
fun LaunchpadFloatingActionButton(
    description: String,
    onEvent: (Event) -> Unit,
    modifier: Modifier = Modifier,
) {
    FloatingActionButton(
        onClick = DialogDismissAction(onEvent, 2),
        modifier = modifier,
        shape = CircleShape,
        contentColor = MaterialTheme.colorScheme.onPrimaryContainer,
        elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 4.dp),
    ) {
        // The add icon is fixed here; callers can change only its spoken description.
        Icon(
            painterResource(R.drawable.ic_add),
            contentDescription = description,
        )
    }
}
