/*
 * Shows a sub app's icon, loaded with Glide from the view model's icon string, inside a square
 * card with rounded corners and no elevation. SubAppCard only reads icon and hands it to
 * SubAppCardContent, which callers can also use directly with their own modifier.
 */
package com.milanor.launchpad.ui.compose.apps

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.aspectRatio
import com.milanor.launchpad.ui.binding.model.apps.ISubAppViewModel
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

@Composable
internal fun SubAppCard(viewModel: ISubAppViewModel) = SubAppCardContent(viewModel.icon)

@Composable
fun SubAppCardContent(icon: String, modifier: Modifier = Modifier) {
    // aspectRatio is added after the caller's modifier, so the card stays square at whatever width
    // it is given.
    Card(
        modifier = modifier.aspectRatio(1f),
        shape = RoundedCornerShape(35.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // FillHeight scales the image to the card's height. On a load failure the failure slot is
        // empty, so the card is left without an image.
        GlideImage(
            imageModel = { icon },
            modifier = Modifier.fillMaxSize(),
            imageOptions = ImageOptions(
                contentScale = ContentScale.FillHeight
            ),
            failure = {}
        )
    }
}
