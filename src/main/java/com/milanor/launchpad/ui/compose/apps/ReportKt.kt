/*
 * Report reads the view model's four LiveData values as Compose state and passes them, together
 * with its fixed name, icon and two flags, to ReportContent. ReportContent draws the screen: the
 * app icon and name, a progress bar, a text field for the issue and a send button. Typing sends
 * ReportEvent.TextChanged and the button sends ReportEvent.Send, both through onClick, which
 * Report wires to the view model's onEvent. The field's value always comes from the view model's
 * text rather than from local state. The layout switches between a row and a column with screen
 * orientation.
 */
package com.milanor.launchpad.ui.compose.apps

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.apps.IReportViewModel
import com.milanor.launchpad.ui.compose.component.LaunchpadButton
import com.milanor.launchpad.ui.compose.component.LaunchpadTextField
import com.milanor.launchpad.ui.compose.ifVisible
import com.milanor.launchpad.ui.compose.observeState

@Composable
internal fun Report(viewModel: IReportViewModel) {
    val text by viewModel.text.observeState("")
    // Until the LiveData emits, this is null, and it reaches the text field as its error resource.
    val messageEvent by viewModel.messageEvent.observeAsState(initial = null)
    // Both start as false, so the send button starts disabled.
    val progress by viewModel.progress.observeAsState(initial = false)
    val loading by viewModel.loading.observeAsState(initial = false)

    // The parameter names don't match their roles: count is the error resource, enabled and
    // selected are the SSO and auto launch flags, expanded enables the send button and tinted
    // drives the progress bar.
    ReportContent(
        name = viewModel.name,
        icon = viewModel.icon,
        text = text,
        count = messageEvent,
        enabled = viewModel.isSso,
        selected = viewModel.isAutoLaunch,
        expanded = progress,
        tinted = loading,
        modifier = Modifier.fillMaxSize(),
        onClick = viewModel::onEvent
    )
}

/**
 * Keeps no screen state of its own: every value comes in as a parameter and all input goes out
 * through onClick. spacing is the icon's side length in dp.
 */
@Composable
fun ReportContent(
    name: String,
    icon: String,
    text: String,
    count: Int?,
    enabled: Boolean,
    selected: Boolean,
    expanded: Boolean,
    tinted: Boolean,
    modifier: Modifier = Modifier,
    spacing: Float = 132f,
    onClick: (Event) -> Unit = {}
) {
    // Remembered so that the same requester stays attached to the text field across
    // recompositions.
    val requester = remember { FocusRequester() }
    // Keyed on Unit, so focus is requested once, when this content first enters composition, and
    // not on every recomposition.
    LaunchedEffect(Unit) {
        requester.requestFocus()
    }
    // Scrolls vertically so content taller than the screen can still be reached.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Reading the configuration here makes a rotation recompose into the other branch. Any
            // orientation other than landscape, including undefined, takes the column layout.
            if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is never shown selected on this screen. With the default spacing the icon is
                    // 132 by 132 dp.
                    AppIconWithKeys(
                        icon = icon,
                        keyEnabled = enabled,
                        autoLaunchEnabled = selected,
                        selected = false,
                        modifier = Modifier
                            .padding(
                                start = 8.dp,
                                top = 16.dp
                            )
                            .size(spacing.dp)
                    )
                    Text(
                        text = name,
                        modifier = Modifier.padding(20.dp),
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            } else {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Same icon size as in landscape, with 132 dp by default.
                    AppIconWithKeys(
                        icon = icon,
                        keyEnabled = enabled,
                        autoLaunchEnabled = selected,
                        selected = false,
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .size(spacing.dp)
                    )
                    Text(
                        text = name,
                        modifier = Modifier.padding(
                            start = 20.dp,
                            top = 8.dp,
                            end = 20.dp
                        ),
                        style = MaterialTheme.typography.bodyLarge,
                    )
                }
            }

            // tinted comes from the loading LiveData and is passed to the ifVisible helper for
            // this bar.
            LinearProgressIndicator(
                modifier = Modifier.fillMaxWidth().ifVisible(tinted)
            )
        }

        // Keyed on onClick, so the text field gets the same callback until the handler itself
        // changes. Each new value is wrapped in ReportEvent.TextChanged.
        val state = remember(onClick) {
            { value: String -> onClick(ReportEvent.TextChanged(value)) }
        }

        // count arrives here as errorTextRes. The field shows up to four lines, and its keyboard
        // offers a Done action.
        LaunchpadTextField(
            value = text,
            onValueChange = state,
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    top = 16.dp,
                    end = 20.dp
                )
                .fillMaxWidth()
                .focusRequester(requester),
            label = stringResource(id = R.string.issue),
            supportingText = stringResource(id = R.string.report_issue),
            errorTextRes = count,
            maxLines = 4,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            )
        )

        // Keyed on onClick like the text callback above. It calls freeFocus on the same requester
        // that took focus at start, then emits Send.
        val action = remember<() -> Unit>(onClick) {
            {
                requester.freeFocus()
                onClick(ReportEvent.Send)
            }
        }

        // The button is enabled only while expanded, which comes from the progress LiveData, is
        // true.
        LaunchpadButton(
            labelResId = R.string.send,
            modifier = Modifier.padding(20.dp),
            enabled = expanded,
            onAction = action
        )
    }
}
