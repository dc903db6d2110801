/*
 * Draws a placeholder card centered on a translucent gray backdrop that fills whatever space the
 * caller's modifier gives it. The card stacks an optional illustration, a bold title from
 * resources and the caller's description. BoxWithConstraints supplies the measured width that
 * decides whether the illustration is drawn.
 */
package com.milanor.launchpad.ui.compose.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.milanor.launchpad.android.R

@Composable
fun RosterCard(
    description: String,
    modifier: Modifier = Modifier
) {
    // maxWidth comes from the incoming constraints, so the image appears or disappears as the
    // layout resizes. For example, a 400.dp slot hides the image and a 600.dp slot shows it.
    BoxWithConstraints(
        modifier = modifier
            .background(color = Color.LightGray.copy(alpha = 0.4f), shape = RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        // The image is only shown when there is enough horizontal room
        val showImage = maxWidth >= 450.dp

        // The 32.dp padding sits outside the card and insets it from the gray backdrop. heightIn
        // caps the card at 350.dp but lets it be shorter. The Int passed to RoundedCornerShape is
        // a percent, so the corners scale with the card's size.
        Card(
            modifier = Modifier
                .padding(32.dp)
                .heightIn(max = 350.dp),
            shape = RoundedCornerShape(10),
            elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
        ) {
            if (showImage) {
                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it.
                Image(
                    painter = painterResource(id = R.drawable.ic_no_roster),
                    contentDescription = null
                )
            }

            Text(
                text = stringResource(id = R.string.no_roster),
                modifier = Modifier
                    .padding(
                        start = 32.dp,
                        top = 20.dp,
                        end = 32.dp,
                        bottom = 10.dp
                    )
                    .fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge
            )
            Text(
                text = description,
                modifier = Modifier
                    .padding(start = 32.dp, top = 0.dp, end = 32.dp, bottom = 32.dp)
                    .fillMaxWidth(),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
