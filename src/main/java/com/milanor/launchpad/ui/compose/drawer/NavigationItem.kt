/*
 * Draws one row of a navigation drawer, showing an icon and a one-line title on a rounded card
 * that is coloured by whether the row is selected. The view-model overload reads the current icon
 * and selection values and hands them to the parameter overload, which does all the drawing.
 * NavigationItemCard forwards to that same overload for entries built from plain resource ids.
 * Each click is handled by a NavigationClickAction built from the caller's onClick callback and
 * the item's type.
 */
package com.milanor.launchpad.ui.compose.drawer

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.navigation.INavigationItemViewModel
import com.milanor.launchpad.ui.binding.model.navigation.NavigationType

@Composable
fun NavigationItem(viewModel: INavigationItemViewModel) {
    // Both values are read once per composition and passed down as plain arguments.
    val icon = viewModel.icon.value
    val selected = viewModel.selected.value
    // The icon is passed as index and titleRes as count; the annotations show both are resource ids.
    NavigationItem(
        type = viewModel.id,
        index = icon,
        count = viewModel.titleRes,
        selected = selected,
        modifier = Modifier.fillMaxWidth(),
        onClick = viewModel::onEvent
    )
}

@Composable
fun NavigationItem(
    type: NavigationType,
    @DrawableRes index: Int,
    @StringRes count: Int,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: (Event) -> Unit = {}
) {
    // Screen readers get only the selection state from this text, because the icon's own
    // description is null.
    val contentDescription = stringResource(
        id = if (selected) {
            R.string.selected_item
        } else {
            R.string.unselected_item
        }
    )
    // The Int overload of RoundedCornerShape takes a percent of the shorter side, so a 56dp-tall
    // row gets corners of about 5.6dp.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(10)
    ) {
        // One textColor tints both the icon and the text, so they contrast with either the primary
        // or the surface background.
        val backgroundColor = if (selected) {
            MaterialTheme.colorScheme.primary
        } else {
            MaterialTheme.colorScheme.surface
        }
        val textColor = if (selected) {
            MaterialTheme.colorScheme.inverseOnSurface
        } else {
            MaterialTheme.colorScheme.onSurface
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .semantics {
                    this.contentDescription = contentDescription
                }
                .background(backgroundColor, RectangleShape)
                .clickable(onClick = NavigationClickAction(onClick, type)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = index),
                contentDescription = null,
                modifier = Modifier.padding(start = 20.dp, top = 16.dp, bottom = 16.dp),
                tint = textColor
            )
            Text(
                text = stringResource(id = count),
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * A navigation entry that no view model holds, such as Settings and Sign out.
 */
@Composable
fun NavigationItemCard(
    type: NavigationType,
    @DrawableRes icon: Int,
    @StringRes label: Int,
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: (Event) -> Unit = {}
) = NavigationItem(type, icon, label, selected, modifier, onClick)

@Preview
@Composable
private fun NavigationItemPreview() {
    MaterialTheme {
        // The preview shows the unselected colours.
        NavigationItem(NavigationType.APPS, R.drawable.ic_apps, R.string.my_apps, false)
    }
}
