/*
 * Adds a rounded background of one fixed colour to a given modifier.
 */
package com.milanor.launchpad.ui.compose.settings.avatar

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

private class RoundedBackgroundModifier(private val color: Color) : (Modifier) -> Modifier
{
    // The 40 is a percent of the shorter side, so a 100dp cell gets 40dp corners.
    override fun invoke(modifier: Modifier) = modifier.background(color, RoundedCornerShape(40))
}
