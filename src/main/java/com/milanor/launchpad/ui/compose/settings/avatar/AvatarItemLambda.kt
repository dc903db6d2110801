/*
 * Loading placeholder for Glide images: a spinner inset by 25dp on every side.
 */
package com.milanor.launchpad.ui.compose.settings.avatar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.glide.GlideImageState

/**
 * The box scope and the loading state are both ignored, so every load shows the same spinner.
 */
val AvatarItemLambda: @Composable (BoxScope, GlideImageState.Loading) -> Unit = { _, _ ->
    CircularProgressIndicator(Modifier.padding(25.dp))
}
