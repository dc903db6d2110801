/*
 * SchoolItem turns a school view model into display strings and passes them to SchoolItemCard: a
 * title, an info line and an optional distance in units chosen from the device locale.
 * SchoolItemCard draws a clickable surface holding a logo card and a text column, with the
 * distance label laid over the top end. The label's measured height is written into remembered
 * state that pads the text column, so the column is laid out again after the label is first
 * placed. A tap sends a new ClickEvent to the view model's onEvent, and the surface's semantics
 * receive a description string built from the same values.
 */
package com.milanor.launchpad.ui.compose.schools

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.authentication.ui.event.base.Event
import com.milanor.authentication.ui.model.school.ISchoolItemViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.utils.MeasurementSystem
import com.milanor.launchpad.utils.fromHtml
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import java.util.Locale
import kotlin.math.roundToInt

@Composable
fun SchoolItem(
    school: ISchoolItemViewModel,
    modifier: Modifier = Modifier
) {
    // The unit system follows the default locale's country rather than any app setting: "US" gives
    // US, "GB" gives UK, and every other country code gives SI.
    val country = Locale.getDefault().country.uppercase()
    val measurementSystem =
        when (country) {
            "US" -> MeasurementSystem.US
            "GB" -> MeasurementSystem.UK
            else -> MeasurementSystem.SI
        }

    // The colour fills the logo card's background: primary when the school is enabled, transparent
    // otherwise.
    val cardColor = if (school.isEnabled) MaterialTheme.colorScheme.primary else Color.Transparent

    val domain = school.domain
    val label = school.label
    // With no domain, the label is shown, or the url if the label is also null. With both a label
    // and a domain, they are combined through school_title, with the domain parsed from HTML. With
    // a domain alone, the parsed domain text is shown.
    val title = when {
        domain == null -> label ?: school.url
        label != null -> stringResource(
            id = R.string.school_title,
            label,
            domain.fromHtml(),
        )

        else -> domain.fromHtml().toString()
    }

    // The bare state is shown only when both domain and label are null; in every other case the
    // url and the state are combined.
    val info = when {
        domain == null && label == null -> school.state
        else -> stringResource(
            id = R.string.school_info,
            school.url,
            school.state,
        )
    }

    val distanceInfo = school.distance?.let {
        // Distance arrives in metres; converted to kilometres, or to miles outside SI
        val distanceKMValue = it.toDouble() / 1000
        // For example, 2500 m gives 2.5 km, which rounds to 3 under SI; under US or UK it becomes
        // 2.5 × 0.621371 = 1.553 and rounds to 2 miles.
        val distanceValue = when (measurementSystem) {
            MeasurementSystem.SI -> distanceKMValue
            else -> (distanceKMValue * 0.621371)
        }.roundToInt()

        val distanceUnit = stringResource(
            when (measurementSystem) {
                MeasurementSystem.SI -> R.string.kilometers
                else -> R.string.miles
            }
        )

        // The pair holds the rounded number and the short unit label that is drawn on screen.
        distanceValue to distanceUnit
    }

    SchoolItemCard(
        imageUrl = school.schoolId.orEmpty(),
        containerColor = cardColor,
        title = title,
        info = info,
        distance = distanceInfo,
        measurementSystem = measurementSystem,
        onEvent = school::onEvent,
        modifier = modifier,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SchoolItemCard(
    imageUrl: String,
    containerColor: Color,
    title: String,
    info: String,
    distance: Pair<Int, String>?,
    measurementSystem: MeasurementSystem,
    onEvent: (Event) -> Unit,
    modifier: Modifier = Modifier,
) {
    val density = LocalDensity.current
    val loginPage = stringResource(R.string.open_districts_login_page)

    // The row gets 12dp of vertical padding only when there is no distance. Otherwise the column's
    // titlePaddingDp padding does the vertical spacing.
    val schoolItemPadding = if (distance == null) 12.dp else 0.dp
    // The value starts at 8dp and is remembered across recompositions. Only the distance box
    // writes to it, so without a distance it stays at 8dp.
    val titlePaddingDp = remember {
        mutableStateOf(8.dp)
    }

    val distanceUnitDescription = distance?.let {
        // The plural form is chosen by the rounded value, so 1 picks the singular form. It is used
        // only in the spoken description.
        pluralStringResource(
            when (measurementSystem) {
                MeasurementSystem.SI -> R.plurals.kilometers
                else -> R.plurals.miles
            },
            it.first,
        )
    }

    val description = when {
        distance == null -> {
            stringResource(
                id = R.string.school_description_no_location,
                title,
                info,
            )
        }
        else -> {
            // distanceUnitDescription is computed whenever distance is non-null, so it cannot be
            // null in this branch.
            stringResource(
                id = R.string.school_description,
                title,
                distance.first,
                distanceUnitDescription!!,
                info,
            )
        }
    }

    // The surface stacks its children on top of each other, so the distance box below is drawn
    // over the row. Its fillMaxWidth lets TopEnd alignment reach the right edge.
    Surface(
        onClick = { onEvent(ClickEvent()) },
        shape = RoundedCornerShape(10.dp),
        color = MaterialTheme.colorScheme.surface,
        shadowElevation = 4.dp,
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = false) {
                accessibilityType(description, loginPage)
            },
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .semantics { accessibilityType() }
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = schoolItemPadding)
        ) {
            OutlinedCard(
                colors = CardDefaults.cardColors(
                    containerColor = containerColor,
                    disabledContainerColor = Color.Unspecified,
                    disabledContentColor = contentColorFor(containerColor)
                        .copy(alpha = 0.38f),
                ),
                shape = RoundedCornerShape(20.dp),
            ) {
                GlideImage(
                    imageModel = { imageUrl },
                    imageOptions = ImageOptions(
                        contentScale = ContentScale.Crop
                    ),
                    modifier = Modifier
                        .size(60.dp)
                        .padding(5.dp),
                    failure = {},
                )
            }

            // Pushed down by the measured height of the distance label drawn at the top end
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .weight(1f)
                    .padding(vertical = titlePaddingDp.value)
            ) {
                Text(
                    text = title,
                    textAlign = TextAlign.Left,
                    style = MaterialTheme.typography.titleMedium,
                )

                Text(
                    text = info,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Left,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }

        if (distance != null) {
            Box(
                modifier = Modifier
                    .semantics {
                        ignoreAccessibilityType()
                    }
                    .onGloballyPositioned {
                        // Each time the box is placed, its pixel height is converted to dp and
                        // stored. For example, 63px at density 3 gives 21dp of padding above and
                        // below the text column. Storing an equal value again triggers no further
                        // recomposition.
                        titlePaddingDp.value = with(density) {
                            it.size.height.toDp()
                        }
                    }
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = 3.dp, end = 12.dp)
                ) {
                    // The trailing space separates the bold number from the unit text that follows
                    // it.
                    Text(
                        text = "${distance.first} ",
                        maxLines = 1,
                        style = MaterialTheme.typography.titleMedium.copy(
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.Bold,
                        ),
                    )

                    // The unit text uses the theme's default colour, unlike the number, which uses
                    // primary.
                    Text(
                        text = distance.second,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            }
        }
    }
}
