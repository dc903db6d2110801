/*
 * Shows one two-factor option as a square, clickable image that Glide loads from a URL. The
 * wrapper reads the logo URL and description from the view-model and sends taps to the
 * view-model's `onEvent`. The content composable takes plain values, so it does not depend on the
 * view-model type.
 */
package com.milanor.launchpad.ui.compose.login.two_factor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.authentication.ui.event.base.Event
import com.milanor.authentication.ui.model.ITwoFactorItemViewModel
import com.skydoves.landscapist.glide.GlideImage

@Composable
fun ImageTwoFactorItem(viewModel: ITwoFactorItemViewModel) {
    ImageTwoFactorContent(
        image = viewModel.logoUrl,
        description = viewModel.description,
        onEvent = viewModel::onEvent
    )
}

@Composable
fun ImageTwoFactorContent(
    image: String,
    description: String,
    onEvent: (Event) -> Unit
) {
    // Because `clickable` comes before `padding`, the 5dp padding lies inside the tap area.
    // `aspectRatio(1f)` keeps the image square. The semantics block sets the accessibility
    // description from `description`.
    GlideImage(
        imageModel = { image },
        modifier = Modifier
            .semantics { contentDescription = description }
            .aspectRatio(1f)
            .clickable { onEvent(ClickEvent()) }
            .padding(5.dp)
    )
}
