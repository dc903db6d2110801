/*
 * Shows the avatar picker: a heading, a grid of avatar items fed by the list view model's
 * LiveData, a centred spinner while loading, and a save button on non-tablet devices. AvatarScreen
 * only observes state and passes it to the stateless AvatarGrid. User actions go back to a view
 * model's onEvent, either from an item through its own model or as a SaveAvatarEvent from the
 * button.
 */
package com.milanor.launchpad.ui.compose.settings.avatar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.settings.IAvatarListViewModel
import com.milanor.launchpad.ui.binding.model.settings.IAvatarViewModel
import com.milanor.launchpad.ui.compose.component.LaunchpadButton
import com.milanor.launchpad.ui.event.SaveAvatarEvent
import com.milanor.launchpad.utils.isTablet
import com.milanor.authentication.ui.event.base.Event

@Composable
fun AvatarScreen(viewModel: IAvatarListViewModel) {
    // Defaults apply until each LiveData first emits: an empty grid, no spinner and a disabled
    // save button.
    val avatars = viewModel.avatars.observeAsState(emptyList())
    val progress = viewModel.progress.observeAsState(false)
    val loading = viewModel.loading.observeAsState(false)
    AvatarGrid(avatars.value, loading.value, progress.value, viewModel::onEvent)
}

@Composable
fun AvatarGrid(items: List<IAvatarViewModel>, loading: Boolean, progress: Boolean, onEvent: (Event) -> Unit) {
    val context = LocalContext.current
    // Box stacks its children, so the spinner and the button are drawn on top of the grid rather
    // than below it.
    Box(modifier = Modifier
        .fillMaxWidth(1f)
        .padding(start = 20.dp, top = 20.dp, end = 20.dp)) {
        Column {
            Text(
                text = stringResource(id = R.string.select_profile_picture),
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(bottom = 20.dp),
                textAlign = TextAlign.Center
            )
            LazyVerticalGrid(
                columns = GridCells.FixedSize(100.dp),
                modifier = Modifier.semantics { isTraversalGroup = true },
                contentPadding = PaddingValues(
                    top = 16.dp,
                    bottom = 80.dp,
                ),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Items are given no key, so the grid identifies them by their position in the
                // list.
                itemsIndexed(items) { _, item ->
                    AvatarItemForModel(item)
                }
            }
        }
        if (loading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
        if (!context.isTablet()) {
            LaunchpadButton(
                R.string.save,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 20.dp),
                enabled = progress
            ) {
                onEvent(SaveAvatarEvent())
            }
        }
    }
}
