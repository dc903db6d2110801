/*
 * Supplies the failure slot for a Glide image load: when a load fails, the school placeholder
 * drawable fills the whole box and is cropped to fit.
 */
package com.milanor.launchpad.ui.compose.schools

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.milanor.launchpad.android.R
import com.skydoves.landscapist.glide.GlideImageState

/**
 * The failure state is ignored, so every failure reason shows the same placeholder, with no
 * content description.
 */
internal val failureImageLambda: @Composable (BoxScope.(GlideImageState.Failure) -> Unit) = { it: GlideImageState.Failure ->
    Image(painter = painterResource(id = R.drawable.ic_school_placeholder), contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
}
