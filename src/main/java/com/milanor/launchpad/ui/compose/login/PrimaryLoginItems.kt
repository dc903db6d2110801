/*
 * Renders a vertical list of login option rows from item view models, picking one of two row
 * composables per item by its login type. Each row collects its item's timeout flow as Compose
 * state, so a new emission recomposes that row, and every row sends its clicks back through a
 * reference to its own item's onEvent.
 */
package com.milanor.launchpad.ui.compose.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.ui.model.base.ILoginItemViewModel

/**
 * Rows appear in the order of the list. An empty list gives an empty Column.
 */
@Composable
fun PrimaryLoginItems(
    items: List<ILoginItemViewModel>
) {
    // spacedBy puts 16.dp only between rows, not before the first or after the last.
    Column(
        modifier = Modifier.background(color = Color.Transparent, shape = RectangleShape),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
        content = {
            items.forEach { item ->
                val timeout by item.timeout.collectAsState(0)

                // Only NORMAL items get the live countdown, passed as an Int that reads 0 until
                // the timeout flow first emits. Every other type gets PrimaryLoginItem with just
                // its label and icon.
                if (item.type == LoginType.NORMAL) {
                    // The arguments are positional and ordered icon, type, text. PrimaryLoginItem
                    // below takes type, text, icon, so reordering either call must follow that
                    // composable's own parameter order.
                    NormalLoginItem(
                        item.getIconRes(),
                        item.type,
                        item.getLoginTextRes(),
                        timeout.toInt(),
                        item::onEvent
                    )
                } else {
                    PrimaryLoginItem(
                        item.type,
                        item.getLoginTextRes(),
                        item.getIconRes(),
                        item::onEvent
                    )
                }
            }
        }
    )
}
