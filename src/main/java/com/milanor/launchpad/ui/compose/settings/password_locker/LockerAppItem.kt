/*
 * Draws one row of the locker app list. LockerAppItem copies the name, icon, status text and
 * colour from an ILockerAppItemViewModel into LockerAppItemContent and routes clicks to the view
 * model's onEvent. LockerAppItemContent is stateless. It lays out the app icon, two text lines and
 * a faint arrow in a Row. The status text and colour arrive as resource ids and are resolved only
 * while composing.
 */
package com.milanor.launchpad.ui.compose.settings.password_locker

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.locker.ILockerAppItemViewModel
import com.milanor.launchpad.ui.compose.apps.AppIcon

@Composable
fun LockerAppItem(
    viewModel: ILockerAppItemViewModel
) {
    // The key drawable is always passed as the placeholder, whatever the view model holds.
    LockerAppItemContent(
        name = viewModel.name,
        icon = viewModel.icon,
        placeholder = R.drawable.ic_key,
        statusText = viewModel.status,
        statusColor = viewModel.color,
        onEvent = viewModel::onEvent,
    )
}

@Composable
fun LockerAppItemContent(
    icon: String,
    @DrawableRes
    placeholder: Int,
    name: String,
    @StringRes
    statusText: Int,
    @ColorRes
    statusColor: Int,
    onEvent: (Event) -> Unit,
) {
    // The whole row is one click target that sends a new ClickEvent each time, and onClickLabel
    // gives accessibility services an action name. Padding is applied twice, so the left side gets
    // 20dp and the right side 40dp.
    Row(
        modifier = Modifier
            .clickable(
                onClickLabel = stringResource(id = R.string.display_lockers),
                onClick = { onEvent(ClickEvent()) },
            )
            .padding(horizontal = 20.dp)
            .heightIn(min = 56.dp)
            .padding(end = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The icon is 92dp, larger than the 56dp minimum height, so each row ends up about 92dp
        // tall.
        AppIcon(
            icon,
            placeholder,
            false,
            Modifier.size(92.dp),
        )
        // weight(1F) lets the text column take all leftover width, which pushes the arrow to the
        // far end.
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Long names are cut to one line with an ellipsis.
            Text(
                text = name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The status line is also limited to one line, but it is clipped with no ellipsis
            // because no overflow is set.
            Text(
                text = stringResource(statusText),
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
                color = colorResource(statusColor),
            )
        }
        // The arrow is drawn at 10% opacity and has a null content description, so accessibility
        // services skip it.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_forward),
            contentDescription = null,
            modifier = Modifier.alpha(.1F),
        )
    }
}
