/*
 * Shows the password locker's saved credentials. The view-model overload observes search results,
 * progress and the actions flag, then passes them to a stateless overload. That overload renders
 * either an empty-state message or a spaced list of credential items. On phones a save button is
 * overlaid at the bottom and sends a SaveEvent through onEvent, with progress as its loading
 * state; on tablets this screen draws no button.
 */
package com.milanor.launchpad.ui.compose.settings.password_locker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.unit.dp

import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.locker.ICredentialItemViewModel
import com.milanor.launchpad.ui.binding.model.locker.ILockerViewModel
import com.milanor.launchpad.ui.compose.component.EmptyScreen
import com.milanor.launchpad.ui.compose.component.LaunchpadButton
import com.milanor.launchpad.ui.event.SaveEvent
import com.milanor.launchpad.utils.isTablet

@Composable
internal fun LockerScreen(viewModel: ILockerViewModel) {
  val items by viewModel.searchResults.observeAsState(emptyList())
  val progress by viewModel.progress.observeAsState(false)
  // Actions feeds the empty parameter, so true replaces both the list and the save button with the
  // no-credentials message.
  val actions by viewModel.actions.observeAsState(false)

  LockerScreen(items, progress, actions, viewModel::onEvent)
}

@Composable
internal fun LockerScreen(
  items: List<ICredentialItemViewModel>,
  loading: Boolean,
  empty: Boolean,
  onEvent: (Event) -> Unit
) {

  val context = LocalContext.current

  if (empty) {
    EmptyScreen(R.string.no_credentials)
  } else {
    // imePadding shrinks the box above the on-screen keyboard, keeping the bottom-aligned save
    // button visible while typing.
    Box(
      modifier =
        Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp)
          .imePadding()
    ) {
      // Leaves room below the list for the save button on phones.
      LazyColumn(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        contentPadding = PaddingValues(bottom = if (context.isTablet()) 20.dp else 80.dp)
      ) { items(items = items) { CredentialItem(it) } }

      // This must use the same tablet check as the list's bottom padding: the 80dp gap only makes
      // sense when this button is drawn over the list.
      if (!context.isTablet()) {
        val onSave = remember(onEvent) { { onEvent(SaveEvent()) } }
        LaunchpadButton(
          R.string.save,
          Modifier.align(Alignment.BottomCenter).padding(bottom = 20.dp),
          loading,
          onSave
        )
      }
    }
  }
}
