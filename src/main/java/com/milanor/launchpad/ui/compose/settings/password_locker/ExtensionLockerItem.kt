/*
 * Draws one locker row: a blank 80 dp card, the locker name on a single line, and two icon
 * buttons. ExtensionLockerItem holds no state and reports taps only through onEvent. Tapping the
 * row and tapping the trailing arrow both send a new ClickEvent. BoundExtensionLockerItem connects
 * the row to a view model by passing in the model's name and its onEvent method.
 */
package com.milanor.launchpad.ui.compose.settings.password_locker

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerItemViewModel
import com.milanor.launchpad.ui.compose.theme.NoRippleTheme

@Composable
fun ExtensionLockerItem(
    name: String,
    onEvent: (Event) -> Unit,
    modifier: Modifier = Modifier
) {
    // The label is resolved during composition, so it follows the current locale, and it is read
    // out as the row's click action.
    val label = stringResource(id = R.string.open_locker)
    // clickable comes before the padding modifiers, so the whole padded area, including the
    // insets, responds to taps.
    Row(
        modifier = modifier
            .clickable(
                onClickLabel = label,
                onClick = {
                    onEvent(
                        ClickEvent()
                    )
                }
            )
            .padding(start = 20.dp, end = 20.dp, top = 12.dp, bottom = 12.dp)
            .padding(end = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Card(
            modifier = Modifier
                .size(80.dp),
            elevation = CardDefaults.cardElevation(5.dp),
            shape = RoundedCornerShape(24.dp)
        ) {}
        // weight(1f) gives the name all the width left after the fixed card and the two buttons,
        // which keeps the buttons at the end of the row.
        Column(
            modifier = Modifier.weight(1.0f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A long name is cut to one line with an ellipsis, so the row height stays fixed.
            Text(
                text = name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        IconButton(onClick = LockerEventAction(0, onEvent), content = deleteIconLambda)
        NoRippleTheme {
            IconButton(
                onClick = {
                    onEvent(
                        ClickEvent()
                    )
                }
            ) {
                // The 16 dp arrow is tinted with onSurface so it matches the theme's text colour,
                // and it has no content description of its own.
                Image(
                    modifier = Modifier.size(16.dp),
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
                )
            }
        }
    }
}

@Composable
fun BoundExtensionLockerItem(
    model: IExtensionLockerItemViewModel,
    modifier: Modifier = Modifier
) {
    ExtensionLockerItem(
        modifier = modifier,
        name = model.name ?: "",
        onEvent = model::onEvent
    )
}
