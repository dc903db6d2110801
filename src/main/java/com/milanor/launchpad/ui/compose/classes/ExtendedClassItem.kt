/*
 * Renders a class entry by reusing ClassItem and filling its content slot with a horizontally
 * scrolling strip of round app icons, one per entry in the view model's appIcons list.
 */
package com.milanor.launchpad.ui.compose.classes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.milanor.launchpad.ui.binding.model.classes.IExtendedClassItemViewModel
import com.skydoves.landscapist.glide.GlideImage

@Composable
fun ExtendedClassItem(viewModel: IExtendedClassItemViewModel, modifier: Modifier = Modifier) {

    ClassItem(viewModel, modifier) {
        // The spacing of -50dp against 55dp cards starts each icon 5dp after the previous one, so
        // the icons stack with heavy overlap.
        LazyRow(
            modifier = Modifier.padding(horizontal = 10.dp).alignByBaseline(),
            horizontalArrangement = Arrangement.spacedBy((-50).dp)
        ) {
            // Each entry is handed to Glide as the image model, and the empty failure slot leaves
            // the card blank when a load fails.
            items(viewModel.appIcons) { label ->
                Card (modifier = Modifier.alignByBaseline().size(55.dp), shape = RoundedCornerShape(35.dp)) {
                    GlideImage(
                        imageModel = { label },
                        modifier = Modifier.fillMaxWidth(1f),
                        failure = { }
                    )
                }
            }
        }
    }
}
