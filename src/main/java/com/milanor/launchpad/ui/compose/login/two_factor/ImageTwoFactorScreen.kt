/*
 * Shows an image-based two-factor step, with an instruction line above a grid of selectable items.
 * The view-model overload observes the view model's image LiveData and passes the current list to
 * the stateless overload. The stateless overload renders each entry with ImageTwoFactorItem, so
 * the grid recomposes whenever the LiveData emits a new list.
 */
package com.milanor.launchpad.ui.compose.login.two_factor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.model.ITwoFactorItemViewModel
import com.milanor.authentication.ui.model.base.IImageTwoFactorViewModel
import com.milanor.launchpad.android.R

@Composable
fun ImageTwoFactorScreen(viewModel: IImageTwoFactorViewModel) {
    // Starting from an empty list means the first composition shows only the instructions and an
    // empty grid until the LiveData delivers a value.
    val items by viewModel.image.observeAsState(initial = emptyList())
    ImageTwoFactorScreen(items = items)
}

@Composable
fun ImageTwoFactorScreen(items: List<ITwoFactorItemViewModel>) {
    val context = LocalContext.current
    Column {
        Text(
            text = stringResource(id = R.string.multi_factor_image_instructions),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 20.dp, bottom = 20.dp),
            textAlign = TextAlign.Center
        )
        // The column count comes from the integer resource generic_span_count, so resource
        // qualifiers can change it; for example, a value of 3 lays ten items out in four rows.
        LazyVerticalGrid(
            columns = GridCells.Fixed(context.resources.getInteger(R.integer.generic_span_count)),
            contentPadding = PaddingValues(20.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            // The item at index i is the same element as the ignored second lambda parameter; no
            // keys are supplied, so grid items are identified by position.
            itemsIndexed(items) { i, _ ->
                ImageTwoFactorItem(items[i])
            }
        }
    }
}
