/*
 * Renders one selectable avatar image loaded by Glide, with a circular ring when selected, and
 * binds such an item to an avatar view model. AvatarItemForModel reads the URL and description
 * from the model, observes its selection LiveData, and hands taps back to the model's onEvent as
 * ClickEvent instances.
 */
package com.milanor.launchpad.ui.compose.settings.avatar

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.binding.model.settings.IAvatarViewModel
import com.milanor.launchpad.ui.compose.conditional
import com.milanor.launchpad.ui.compose.theme.NoRippleTheme
import com.skydoves.landscapist.glide.GlideImage

@Composable
fun AvatarItem(
    image: String,
    isSelected: Boolean,
    description: String,
    onToggle: (Event) -> Unit
) {
    val selectColor = MaterialTheme.colorScheme.primary
    NoRippleTheme {
        val imageModifier = Modifier
            .toggleable(isSelected) {
                onToggle(ClickEvent())
            }
            .semantics {
                this.contentDescription = description
            }
            .aspectRatio(1f)
            .conditional(isSelected, { border(5.dp, selectColor, CircleShape) }, null)
            .padding(5.dp)
            .clip(RoundedCornerShape(35.dp))

        GlideImage(
            imageModel = { image },
            modifier = imageModifier,
            loading = { CircularProgressIndicator() }
        )
    }
}

@Composable
fun AvatarItemForModel(viewModel: IAvatarViewModel) {
    // The item shows as unselected until the LiveData first emits.
    val isSelected = viewModel.selectedLiveData.observeAsState(false)
    AvatarItem(viewModel.url, isSelected.value, viewModel.description, viewModel::onEvent)
}
