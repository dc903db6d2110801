/*
 * Shows the file-service view model's current list as a vertically scrolling lazy list.
 * FileServices reads the state value and passes it to ServiceList, which draws one FileServiceItem
 * per entry.
 */
package com.milanor.launchpad.ui.compose.files

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.binding.model.files.IFileServiceItemViewModel
import com.milanor.launchpad.ui.binding.model.files.IFileServicesViewModel

@Composable
fun FileServices(
    viewModel: IFileServicesViewModel,
) {
    ServiceList(
        services = viewModel.state.value,
        onClick = viewModel::onEvent,
    )
}

@Composable
fun ServiceList(
    services: List<IFileServiceItemViewModel>,
    modifier: Modifier = Modifier,
    onClick: (Event) -> Unit = {},
) {
    LazyColumn(modifier = modifier) {
        // Each index is looked up in the list, and a Divider follows every item, including the
        // last one. An empty list draws nothing.
        items(services.size) { index ->
            FileServiceItem(services[index])
            Divider()
        }
    }
}
