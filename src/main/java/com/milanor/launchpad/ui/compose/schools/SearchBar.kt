/*
 * Shows a single-line search field inside an elevated card and reports the typed text upward as a
 * FilterEvent. The field edits a local, saveable copy of the text that is seeded from filter, so
 * typing updates the field directly while the parent's filter follows later. A LaunchedEffect
 * keyed on that text forwards it after a half-second pause for non-blank text, or at once for
 * blank text. The trailing icon switches between a clear button and a plain search glyph, and the
 * keyboard's Done action only drops focus.
 */
package com.milanor.launchpad.ui.compose.schools

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.milanor.authentication.ui.event.FilterEvent
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.compose.theme.LaunchpadTheme
import kotlinx.coroutines.delay

@Composable
fun SearchBar(
    filter: String,
    onEvent: (FilterEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val focusManager = LocalFocusManager.current
    // rememberSaveable keeps the typed text across recomposition and configuration change. The
    // filter argument only supplies the starting value, so a later change to filter alone does not
    // replace what the field shows.
    var searchBarText by rememberSaveable {
        mutableStateOf(filter)
    }
    val clearSearchDescription = stringResource(R.string.clear_search_bar)
    Card(
        modifier = modifier,
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        // Overrides the text selection handle and highlight colors for this field only, using the
        // Material primary color and the app theme's accent color.
        CompositionLocalProvider(
            LocalTextSelectionColors provides TextSelectionColors(
                handleColor = MaterialTheme.colorScheme.primary,
                backgroundColor = LaunchpadTheme.current.accentColor
            )
        ) {
            TextField(
                modifier = Modifier.fillMaxWidth(),
                value = searchBarText,
                onValueChange = {
                    searchBarText = it
                },
                placeholder = { Text(text = stringResource(R.string.search_schools)) },
                trailingIcon = {
                    if (searchBarText != "") {
                        // Clearing only resets the local text; the effect below then sends an
                        // empty filter without the delay.
                        IconButton(onClick = { searchBarText = "" }) {
                            Icon(
                                modifier = Modifier.size(24.dp),
                                imageVector = Icons.Filled.Close, contentDescription = clearSearchDescription,
                            )
                        }
                    } else {
                        // A null contentDescription makes this glyph decorative, so accessibility
                        // services skip it.
                        Icon(
                            modifier = Modifier.size(24.dp),
                            imageVector = Icons.Filled.Search,
                            contentDescription = null
                        )
                    }
                },
                colors = TextFieldDefaults.colors(
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                ),
                singleLine = true,
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            )

        }
    }
    // Debounce non-blank input before emitting the new filter.
    LaunchedEffect(searchBarText) {
        // On first composition the text equals filter, so nothing is sent. The same holds whenever
        // the text changes back to the value this effect run saw as filter.
        if (searchBarText == filter) {
            return@LaunchedEffect
        }
        // The effect is keyed on searchBarText, so each keystroke cancels the pending run and
        // starts a new one, and only text left unchanged for 500 ms is sent. For example, typing
        // "ab" quickly sends one event for "ab" and none for "a". Blank text skips the wait and is
        // sent at once.
        if (searchBarText.isNotBlank()) {
            delay(500L)
        }
        onEvent(FilterEvent(searchBarText))
    }
}
