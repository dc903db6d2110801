/*
 * Shows the security question reset step. QuestionsReset observes the view model's question list
 * and progress flag as Compose state and hands them to QuestionsResetContent. That composable
 * draws a header, a scrolling list of question items and a continue button pinned at the bottom.
 * Events from the button go back to the view model's onEvent.
 */
package com.milanor.launchpad.ui.compose.forgot_password

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.milanor.authentication.ui.event.base.Event
import com.milanor.authentication.ui.model.IQuestionItemViewModel
import com.milanor.authentication.ui.model.IQuestionsResetViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.compose.component.LaunchpadButton

@Composable
fun QuestionsReset(viewModel: IQuestionsResetViewModel) {
    // Until the LiveData emits, the list starts empty and the flag false, so the first frame shows
    // only the header and the button.
    val items by viewModel.questionsLiveData.observeAsState(emptyList())
    val loading by viewModel.progress.observeAsState(false)
    QuestionsResetContent(items = items, enabled = loading, onEvent = viewModel::onEvent)
}

@Composable
fun QuestionsResetContent(
    items: List<@JvmSuppressWildcards IQuestionItemViewModel>,
    enabled: Boolean,
    onEvent: (Event) -> Unit
) {
    val listState = rememberLazyListState()
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(20.dp)) {
        Column {
            Text(
                text = stringResource(id = R.string.questions_header),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 20.dp),
                textAlign = TextAlign.Center
            )
            // The 48 dp bottom padding lets the last question scroll clear of the button, which
            // overlaps the list inside the same Box.
            LazyColumn(state = listState, contentPadding = PaddingValues(bottom = 48.dp)) {
                items(items) {
                    QuestionItem(viewModel = it)
                }
            }
        }
        // remember keyed on onEvent keeps one sender instance across recompositions and builds a
        // new one only when onEvent changes.
        LaunchpadButton(
            R.string.contin,
            modifier = Modifier
                .align(Alignment.BottomCenter),
            enabled = enabled,
            onAction = remember(onEvent) { ForgotPasswordEventSender(6, onEvent) }
        )
    }
}
