/*
 * Supplies content for an animated visibility block: a box padded by 32 dp that paints the school
 * location drawable, cropped and drawn at 85 percent opacity.
 */
package com.milanor.launchpad.ui.compose.schools

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.milanor.launchpad.android.R

/**
 * The box has no children. Its whole look comes from the paint modifier, so the drawable is its
 * only visible content.
 */
internal val locationMarkerLambda: @Composable (AnimatedVisibilityScope.() -> Unit) = { ->
    Box(modifier = Modifier.padding(32.dp).paint(painter = painterResource(id = R.drawable.ic_school_location), contentScale = ContentScale.Crop, alpha = 0.85f))
}
