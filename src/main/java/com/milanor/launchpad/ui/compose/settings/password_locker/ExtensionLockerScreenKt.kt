/*
 * Shows an extension locker form with name and redirect URL fields, a list of credential items
 * and, on non-tablet devices, a save button. ExtensionLockerScreen turns the view model's
 * observable progress, name and url into plain values and passes them to LockerContent.
 * LockerContent is stateless: all user input goes back to the view model through the onEvent
 * callback.
 */
package com.milanor.launchpad.ui.compose.settings.password_locker

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.locker.IExtensionCredentialItemViewModel
import com.milanor.launchpad.ui.binding.model.locker.IExtensionLockerViewModel
import com.milanor.launchpad.ui.compose.component.LaunchpadButton
import com.milanor.launchpad.ui.compose.component.LaunchpadTextField
import com.milanor.launchpad.ui.compose.observeAsState
import com.milanor.launchpad.utils.isTablet

@Composable
fun ExtensionLockerScreen(
    viewModel: IExtensionLockerViewModel
) {
    val progress by viewModel.progress.observeAsState(false)
    val name by viewModel.name.observeAsState("")
    val url by viewModel.url.observeAsState("")
    // Null name or url values become empty strings here, so LockerContent always receives non-null
    // text.
    LockerContent(
        viewModel.credentials,
        progress,
        name.orEmpty(),
        url.orEmpty(),
        viewModel::onEvent
    )
}

@Composable
fun LockerContent(
    items: List<IExtensionCredentialItemViewModel>,
    progress: Boolean,
    name: String,
    url: String,
    onEvent: (Event) -> Unit
) {
    // imePadding lifts the box's bottom edge above the keyboard, which keeps the bottom-aligned
    // save button visible while typing.
    Box(modifier = Modifier
        .padding(start = 20.dp, end = 20.dp, top = 20.dp)
        .imePadding()
    ) {
        val context = LocalContext.current
        // On phones the save button overlays the bottom of the box, so the larger bottom padding
        // (80dp against 20dp on tablets) lets the last list items scroll clear of it.
        LazyColumn(
            contentPadding = PaddingValues(bottom = if (context.isTablet()) 20.dp else 80.dp)
        ) {
            item {}

            item {
                LaunchpadTextField(
                    value = name,
                    onValueChange = remember(onEvent) { LockerFieldChangeAction(0, onEvent) },
                    label = stringResource(R.string.locker_name),
                    modifier = Modifier.fillMaxWidth()
                )
            }

            item {
                LaunchpadTextField(
                    value = url,
                    onValueChange = remember(onEvent) { LockerFieldChangeAction(1, onEvent) },
                    label = stringResource(R.string.redirect_url),
                    supportingText = stringResource(R.string.optional),
                    modifier = Modifier.fillMaxWidth()
                )
            }

            item {}
            item {}

            items(items) { item ->
                ExtensionCredentialItem(viewModel = item)
            }
        }

        // Tablets get no save button here.
        if(!context.isTablet()) {
            LaunchpadButton(
                R.string.save, modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 20.dp),
                enabled = progress,
                onAction = remember(onEvent) { LockerEventAction(4, onEvent) }
            )
        }
    }
}
