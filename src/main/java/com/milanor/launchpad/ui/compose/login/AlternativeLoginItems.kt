/*
 * Lays out the alternative login options in a white row, with one AlternativeLoginItem per view
 * model, each given that model's text, icon and event handler.
 */
package com.milanor.launchpad.ui.compose.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.model.base.ILoginItemViewModel

/**
 * The row of alternative login views.
 * @param items         The list of login items.
 */
@Composable
fun AlternativeLoginItems(items: List<ILoginItemViewModel>) {
    // Spacing of 16 dp goes only between items, so three items add 32 dp.
    Row(
        modifier = Modifier
            .background(
                color = Color.White,
                shape = RectangleShape,
            ),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // An empty list draws an empty row; list order sets start-to-end order, and the bound
        // onEvent reference sends each click to the item it came from.
        items.forEach { item ->
            AlternativeLoginItem(
                titleRes = item.getLoginTextRes(),
                iconRes = item.getIconRes(),
                onEvent = item::onEvent,
            )
        }
    }
}
