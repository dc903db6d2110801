/*
 * Shows the my-files view model's current drive list as a lazy grid of DriveCard tiles. MyFiles
 * reads the state value and passes it to DriveGrid. DriveGrid sets the column count from the
 * screen orientation and adds 16 dp of padding and 16 dp gaps between tiles.
 */
package com.milanor.launchpad.ui.compose.files

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.binding.model.files.IDriveItemViewModel
import com.milanor.launchpad.ui.binding.model.files.IMyFilesViewModel

@Composable
fun MyFiles(
    viewModel: IMyFilesViewModel,
) {
    DriveGrid(viewModel.state.value, onClick = viewModel::onEvent)
}

@Composable
fun DriveGrid(
    drives: List<IDriveItemViewModel>,
    modifier: Modifier = Modifier,
    onClick: (Event) -> Unit = {},
) {
    // Landscape gives 6 columns, and portrait or any other orientation gives 3. For example, 10
    // drives fill 2 rows in landscape but 4 rows in portrait.
    val cols = when (LocalConfiguration.current.orientation) {
        Configuration.ORIENTATION_LANDSCAPE -> 6
        else -> 3
    }

    LazyVerticalGrid(
        columns = GridCells.Fixed(cols),
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Items are identified only by their position, and an empty list leaves an empty padded
        // grid.
        items(drives.size) {
            DriveCard(drives[it])
        }
    }
}
