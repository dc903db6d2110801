/*
 * Draws a card that slides up from below while visible is true and offers two buttons; each button
 * builds a NavigateEventAction from its own number and onEvent and invokes it at once. The three
 * strings are resolved once and shared between the visible texts and one combined accessibility
 * description on the card. Screen readers hear that single phrase and can activate the card as a
 * whole, which runs the same action as the first button. Both buttons take a default minimum width
 * from a dimension resource, converted from pixels to dp with the current density.
 */
package com.milanor.launchpad.ui.compose.schools

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.compose.theme.LaunchpadTheme

/**
 * This bottom card offers two ways to continue: entering a school name or using a Quickcard. Each
 * choice is sent to onEvent as a login event of its type.
 */
@Composable
fun BottomBar(
    visible: Boolean,
    onEvent: (Event) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Read once here so the same text feeds both the visible Text composables and the card's
    // combined content description, and changing one resource changes both.
    val cantFindYourLoginPage = stringResource(R.string.cant_find_your_login_page)
    val loginHere = stringResource(R.string.login_here)
    val useQuickcard = stringResource(R.string.use_quickcard)

    // The slide lambdas receive the content's full height in pixels, so a 120 px tall card starts
    // or ends 120 px down, wholly below its resting edge. When visible turns false, the content
    // stays composed until the exit slide finishes.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = slideInVertically { it },
        exit = slideOutVertically { it },
    ) {
        Card(
            modifier = Modifier
                .semantics {
                    // Joins the three strings with commas into one announcement. This is why the
                    // heading, the separator and the icon clear their own semantics.
                    contentDescription =
                        "$cantFindYourLoginPage, $loginHere, $useQuickcard"
                    // Runs the same action as the first button, built with number 2, and returns
                    // true to report the accessibility click as handled.
                    this.onClick {
                        NavigateEventAction(2, onEvent)()
                        true
                    }
                },
            shape = RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        ) {
            // Both are read inside the card content because the minimum-width blocks below need
            // the app resources and the screen density.
            val context = LocalContext.current
            val density = LocalDensity.current
            Column(
                modifier = Modifier.padding(start = 10.dp, top = 16.dp, end = 10.dp, bottom = 20.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Semantics are cleared because this same string opens the card's content
                // description and would otherwise be read twice.
                Text(
                    text = cantFindYourLoginPage,
                    modifier = Modifier
                        .clearAndSetSemantics {}
                        .fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge,
                )
                // Capped at 450 dp and centered, so on wide screens the buttons stop growing.
                // Below that width, the two weight 1f buttons split equally whatever width remains
                // after the separator text.
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .widthIn(min = 0.dp, max = 450.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Button(
                        onClick = { NavigateEventAction(2, onEvent)() },
                        modifier = Modifier
                            .weight(1f)
                            .defaultMinSize(
                                minWidth = with(receiver = density) {
                                    // getDimension returns pixels as a float, and toDp divides by
                                    // the density, so a 144 px value on a density of 3 gives 48
                                    // dp.
                                    context.resources.getDimension(
                                        R.dimen.interactive_element_min_size,
                                    )
                                        .toDp()
                                },
                            ),
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = LaunchpadTheme.current.accentColor),
                        elevation = ButtonDefaults.buttonElevation(
                            defaultElevation = 0.dp,
                            pressedElevation = 0.dp,
                        ),
                    ) {
                        Text(
                            text = loginHere,
                            modifier = Modifier.padding(vertical = 3.dp),
                            style = MaterialTheme.typography.bodyLarge,
                        )
                    }
                    // Semantics are cleared so the separator word is not announced on its own,
                    // since the card's description already names both choices.
                    Text(
                        text = stringResource(R.string.or),
                        modifier = Modifier
                            .clearAndSetSemantics {}
                            .padding(start = 10.dp, end = 10.dp),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    // Differs from the first button only in the number passed, 3, and in showing
                    // an icon beside its label.
                    Button(
                        onClick = { NavigateEventAction(3, onEvent)() },
                        modifier = Modifier
                            .weight(1f)
                            .defaultMinSize(
                                minWidth = with(receiver = density) {
                                    context.resources.getDimension(
                                        R.dimen.interactive_element_min_size,
                                    )
                                        .toDp()
                                },
                            ),
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = LaunchpadTheme.current.accentColor),
                        elevation = ButtonDefaults.buttonElevation(
                            defaultElevation = 0.dp,
                            pressedElevation = 0.dp,
                        ),
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_qr_code),
                                modifier = Modifier
                                    .clearAndSetSemantics {}
                                    .size(14.dp),
                                contentDescription = stringResource(R.string.use_quickcard),
                            )
                            Text(
                                text = useQuickcard,
                                modifier = Modifier.padding(vertical = 3.dp),
                                style = MaterialTheme.typography.bodyLarge,
                            )
                        }
                    }
                }
            }
        }
    }
}
