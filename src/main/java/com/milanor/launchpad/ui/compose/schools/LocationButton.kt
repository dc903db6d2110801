/*
 * Draws a circular location icon button whose colors, press scale and accessibility strings follow
 * the enabled flag. One interaction source feeds the press state into a scale animation. The
 * enabled flag swaps primary and onPrimary between icon tint and background. Everything is drawn
 * inside NoRippleTheme, and a tap goes through a remembered NavigateEventAction built from
 * onEvent.
 */
package com.milanor.launchpad.ui.compose.schools

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.compose.theme.NoRippleTheme

@Composable
fun LocationButton(enabled: Boolean, onEvent: (Event) -> Unit, modifier: Modifier = Modifier) {
    // The same source is passed to IconButton below, which is how pressed tracks real touches.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    // Enabled gives an onPrimary icon on a primary background, and disabled gives the reverse;
    // each change animates.
    val color by animateColorAsState(targetValue = if (enabled) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.primary)
    val backgroundColor by animateColorAsState(targetValue = if (enabled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onPrimary)
    // The button shrinks to 85% while pressed and animates back on release.
    val scale by animateFloatAsState(targetValue = if (pressed) 0.85f else 1.0f)
    val enable = stringResource(id = R.string.enable_location)
    val enabledString = stringResource(id = if (enabled) R.string.enabled else R.string.disabled)
    val description = stringResource(id = if (enabled) R.string.deny_location_access else R.string.allow_location_access)
    NoRippleTheme {
        // This is rebuilt only when one of the three strings changes, for example after enabled
        // flips.
        val semantics = remember(enable, enabledString, description) { LocationButtonSemantics(enable, enabledString, description) }
        // graphicsLayer is added only while scale differs from 1.0. The clipping circular shadow
        // comes before the rectangular background, so the fill shows as a circle.
        val transform = modifier.semantics(false, semantics).let { modifier ->
            if (scale != 1.0f) modifier.graphicsLayer(scaleX = scale, scaleY = scale) else modifier
        }.shadow(4.dp, CircleShape, clip = true).background(color = backgroundColor, shape = RectangleShape)
        // Remembered per onEvent so IconButton keeps the same click handler across recompositions.
        val onClick = remember(onEvent) { NavigateEventAction(4, onEvent) }
        // The icon's own description is null, so the button's accessible text comes from the
        // semantics built above.
        IconButton(onClick = { onClick() }, modifier = transform, interactionSource = interactionSource) {
            Icon(painter = painterResource(id = R.drawable.ic_location), contentDescription = null, modifier = Modifier.size(28.dp), tint = color)
        }
    }
}
