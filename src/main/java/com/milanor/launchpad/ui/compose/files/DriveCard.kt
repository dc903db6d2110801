/*
 * Renders a square, colored card for one drive entry, with a name label, a stretching icon, a
 * progress bar and a human-readable byte size stacked from top to bottom. DriveCard reads the name
 * resource, icon, color, size and progress fraction from an IDriveItemViewModel, resolves the name
 * to a string and passes everything as plain values to DriveCardContent. Clicks on the card
 * content go through a remembered FilesClickAction built from the onClick callback, which
 * DriveCard wires to the view model's onEvent. Both the progress bar and the size text depend on
 * the same size > 0 test.
 */
package com.milanor.launchpad.ui.compose.files

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.binding.model.files.IDriveItemViewModel
import com.milanor.launchpad.ui.compose.ifVisible
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

@Composable
fun DriveCard(model: IDriveItemViewModel) {
    DriveCardContent(
        name = stringResource(model.name),
        iconRes = model.icon,
        colorRes = model.backgroundRes,
        size = model.size,
        progress = model.progressFraction,
        modifier = Modifier.fillMaxSize(1f),
        onClick = model::onEvent
    )
}

/**
 * colorRes is a color resource id resolved with colorResource for the background, and progress is
 * forwarded unchanged to the progress bar.
 */
@Composable
fun DriveCardContent(
    name: String,
    @DrawableRes iconRes: Int,
    @ColorRes colorRes: Int,
    size: Long,
    progress: Float,
    modifier: Modifier = Modifier,
    onClick: (Event) -> Unit = {},
) {
    Card(
        modifier = modifier.aspectRatio(1f),
        shape = RoundedCornerShape(2.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
    ) {
        // Background and click handling sit on the Column inside the Card, and remember keyed on
        // onClick builds a new FilesClickAction only when a different callback instance is passed
        // in.
        Column(
            modifier = Modifier
                .background(colorResource(colorRes), shape = RectangleShape)
                .clickable(onClick = remember(onClick) { com.milanor.launchpad.ui.compose.files.FilesClickAction(onClick) as () -> Unit })
        ) {
            Text(
                text = name,
                color = Color.White,
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.padding(start = 4.dp, top = 2.dp)
            )
            // weight(1f) gives the icon whatever height the name, bar and size text leave over, so
            // a larger card enlarges only the icon.
            Icon(
                painter = painterResource(iconRes),
                tint = Color.White,
                contentDescription = null,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .align(alignment = Alignment.CenterHorizontally)
            )

            // The material3 overload takes progress as a lambda.
            LinearProgressIndicator(
                progress = { progress },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .ifVisible(size > 0)
            )

            // Human-readable size with 1024-based units, e.g. "1.5 GB"
            val formatSize = when {
                // Sizes of zero or less return "0" before log10 is reached, since log10(0) is
                // negative infinity and log10 of a negative number is NaN.
                size <= 0 -> "0"
                else -> {
                    val units = arrayOf("B", "KB", "MB", "GB", "TB")
                    // digitGroups is the base-1024 exponent truncated toward zero: for 1536,
                    // log10(1536) / log10(1024) ≈ 1.06 becomes 1, so 1536 / 1024 = 1.5 and
                    // units[1] gives "1.5 KB".
                    val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
                    // The pattern keeps at most one decimal and groups thousands using the default
                    // locale, so 1023 bytes (exponent ≈ 0.9998, truncated to 0) prints as "1,023
                    // B".
                    DecimalFormat("#,##0.#").format(
                        size / 1024.0.pow(digitGroups.toDouble())
                    ) + " " + units[digitGroups]
                }
            }
            Text(
                text = formatSize,
                color = Color.White,
                style = MaterialTheme.typography.labelSmall,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = 2.dp)
                    .ifVisible(size > 0)
            )
        }
    }
}
