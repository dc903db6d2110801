/*
 * Composes the folder editor: a name field that writes through to the view model, an optional
 * progress bar, the app list, and a submit button. The button's enabled state and its label both
 * come from the view model.
 */
package com.milanor.launchpad.ui.compose.apps

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.milanor.launchpad.ui.binding.model.apps.ManageFolderViewModel
import com.milanor.launchpad.ui.event.TextChangedEvent

/**
 * The folder's name above the apps to check into it, and the button that creates or saves it.
 */
@Composable
fun ManageFolder(viewModel: ManageFolderViewModel, modifier: Modifier = Modifier) {
    val apps by viewModel.apps.observeAsState(emptyList())
    val loading by viewModel.loading.observeAsState(false)
    val saveEnabled by viewModel.saveEnabledLiveData.observeAsState(false)
    // Seeded once from the view model's text, with null read as empty. Later changes to text made
    // elsewhere do not reach the field, because remember has no key.
    var name by remember { mutableStateOf(viewModel.text.get().orEmpty()) }

    Column(modifier = modifier.fillMaxSize()) {
        // The local state is set first so the field shows each keystroke. Then text is updated,
        // and a TextChangedEvent carrying the same value is sent.
        OutlinedTextField(
            value = name,
            onValueChange = {
                name = it
                viewModel.text.set(it)
                viewModel.onEvent(TextChangedEvent(it))
            },
            label = { Text(stringResource(viewModel.titleRes)) },
            singleLine = true,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        )
        if (loading) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        // weight takes the height left between the field and the button, keeping the button at the
        // bottom whatever the length of the list.
        LazyColumn(modifier = Modifier.weight(1f)) {
            items(apps, key = { it.id }) { item ->
                ManageFolderItem(item)
            }
        }
        // Disabled until saveEnabledLiveData first emits, because its initial state is false.
        Button(
            onClick = viewModel::submit,
            enabled = saveEnabled,
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            Text(stringResource(viewModel.actionTextRes))
        }
    }
}
