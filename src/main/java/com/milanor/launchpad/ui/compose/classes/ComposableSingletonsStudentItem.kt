/*
 * Holds a StudentItem preview with sample text and an empty image URL, and an avatar failure slot
 * that shows the default avatar, cropped to fill the box.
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

internal object ComposableSingletonsStudentItem {
  val studentItemPreview: @Composable () -> Unit = @Composable {
    StudentItem(
      subtitle = "Math Grade Five",
      name = "Jamie Holloway",
      imageUrl = "",
    )
  }

  /**
   * Every Glide failure, whatever its cause, gives the same default avatar, and the null
   * description keeps it silent to accessibility.
   */
  val avatarFailureContent: @Composable BoxScope.(failure: GlideImageState.Failure) -> Unit = @Composable {
    failure ->
    Image(
      painter = painterResource(id = R.drawable.default_avatar),
      contentDescription = null,
      modifier = Modifier.fillMaxSize(),
      contentScale = ContentScale.Crop,
    )
  }
}
