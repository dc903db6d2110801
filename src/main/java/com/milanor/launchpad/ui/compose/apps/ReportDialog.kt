/*
 * Renders the report-issue dialog. ReportDialog observes the view model's streams and passes their
 * current values, with its fixed fields, into the stateless ReportCard, whose events go back to
 * viewModel.onEvent. ReportCard draws a flat rounded card with a bold title above ReportContent,
 * and it picks that content's spacing from the screen orientation.
 */
package com.milanor.launchpad.ui.compose.apps

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.apps.IReportViewModel
import com.milanor.launchpad.ui.compose.observeState

@Composable
fun ReportDialog(viewModel: IReportViewModel) {
    val description = viewModel.text.observeState("")
    // Until messageEvent emits, errorState holds null, which reaches ReportCard as a null
    // inputError.
    val errorState = viewModel.messageEvent.observeAsState(null)
    // The progress stream feeds the hasTyped parameter and loading feeds shouldDismissKeyboard,
    // and both read false until their first value arrives.
    val hasTyped = viewModel.progress.observeAsState(false)
    val shouldDismissKeyboard = viewModel.loading.observeAsState(false)

    ReportCard(
            name = viewModel.name,
            icon = viewModel.icon,
            text = description.value,
            inputError = errorState.value,
            isSingleSignOn = viewModel.isSso,
            isAutoLaunch = viewModel.isAutoLaunch,
            hasTyped = hasTyped.value,
            shouldDismissKeyboard = shouldDismissKeyboard.value,
            modifier = Modifier.fillMaxWidth(),
            onEvent = viewModel::onEvent
    )
}

@Composable
fun ReportCard(
        name: String,
        icon: String,
        text: String,
        inputError: Int?,
        isSingleSignOn: Boolean,
        isAutoLaunch: Boolean,
        hasTyped: Boolean,
        shouldDismissKeyboard: Boolean,
        modifier: Modifier = Modifier,
        onEvent: (Event) -> Unit = {}
) {
    val configuration = LocalConfiguration.current
    return Card(
            modifier = modifier,
            elevation = CardDefaults.cardElevation(0.dp),
            shape = RoundedCornerShape(10)
    ) {
        Column(
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                    stringResource(R.string.report_issues),
                    modifier = Modifier.padding(top = 16.dp),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge
            )

            ReportContent(
                    name,
                    icon,
                    text,
                    inputError,
                    isSingleSignOn,
                    isAutoLaunch,
                    hasTyped,
                    shouldDismissKeyboard,
                    modifier = Modifier.fillMaxWidth(),
                    spacing = if (configuration.orientation == 2) 112f else 162f,
                    onClick = onEvent
            )
        }
    }
}
