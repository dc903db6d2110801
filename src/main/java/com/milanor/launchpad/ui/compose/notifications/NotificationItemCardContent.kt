/*
 * Draws one notification as an elevated rounded card, and can overlay a pin icon on its top-end
 * corner. The Box holds the card and the icon as siblings so the icon can align over the card's
 * corner.
 */
package com.milanor.launchpad.ui.compose.notifications

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R

/**
 * Parameter names shift meaning on the way down: isShown becomes the content's isPinned and
 * expanded becomes its isRead. The outer isPinned only controls the overlay icon.
 */
@Composable
fun NotificationItemCard(
    title: String,
    info: String,
    isShown: Boolean,
    expanded: Boolean,
    isPinned: Boolean,
    modifier: Modifier = Modifier,
    onEvent: (Event) -> Unit = {},
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The 10dp padding insets the card inside the Box, so the icon, padded 5dp from the top
        // and 2dp from the end, sits over the card's corner rather than outside it.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            shape = RoundedCornerShape(10.dp),
            elevation = CardDefaults.cardElevation(5.dp)
        ) {
            NotificationItemContent(
                title = title,
                info = info,
                isPinned = isShown,
                isRead = expanded,
                modifier = Modifier.fillMaxWidth(),
                onAction = onEvent
            )
        }
        // The icon is decorative, so it has no content description. RoundedCornerShape(50) gives
        // it a fully rounded surface-coloured backdrop, so it stays readable on top of the card.
        if (isPinned) {
            Icon(
                painter = painterResource(id = R.drawable.ic_pin),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 5.dp, end = 2.dp)
                    .background(
                        MaterialTheme.colorScheme.surface,
                        RoundedCornerShape(50)
                    ),
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}
