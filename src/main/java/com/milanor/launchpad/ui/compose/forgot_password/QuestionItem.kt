/*
 * Shows one security question as a text field whose label is the question and whose value is the
 * view model's current answer.
 */
package com.milanor.launchpad.ui.compose.forgot_password

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.milanor.authentication.ui.event.AnswerChangeEvent
import com.milanor.authentication.ui.event.base.Event
import com.milanor.authentication.ui.model.IQuestionItemViewModel
import com.milanor.launchpad.ui.compose.component.LaunchpadTextField
import com.milanor.launchpad.ui.compose.observeAsState

@Composable
fun QuestionItem(viewModel: IQuestionItemViewModel) {
    // The answer may arrive as null and is then shown as an empty string. The field always
    // displays this view-model value, not local state.
    val answer by viewModel.answer.observeAsState("")

    QuestionItemContent(question = viewModel.question, answer = answer ?: "", onEvent = viewModel::onEvent)
}

@Composable
fun QuestionItemContent(
    question: String,
    answer: String,
    onEvent: (event: Event) -> Unit
) {
    // The question serves as the label. Each edit goes back as an AnswerChangeEvent with the new
    // text.
    LaunchpadTextField(
        value = answer,
        onValueChange = { text -> onEvent(AnswerChangeEvent(text)) },
        modifier = Modifier.fillMaxWidth(),
        label = question
    )
}
