/*
 * Supplies the failure slot for a Glide image: when a load fails, the app placeholder fills the
 * box and is cropped to cover it.
 */
package com.milanor.launchpad.ui.compose.classes

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.milanor.launchpad.android.R
import com.skydoves.landscapist.glide.GlideImageState

internal object ComposableSingletonsExtendedClassItem {
  /**
   * The failure value goes unused, so every error shows the same placeholder, and the null
   * description keeps it out of accessibility.
   */
  val imageFailureContent: @Composable BoxScope.(failure: GlideImageState.Failure) -> Unit =
      @Composable { failure ->
    Image(
      painter = painterResource(id = R.drawable.ic_app_placeholder),
      contentDescription = null,
      modifier = Modifier.fillMaxSize(),
      contentScale = ContentScale.Crop,
    )
  }
}
