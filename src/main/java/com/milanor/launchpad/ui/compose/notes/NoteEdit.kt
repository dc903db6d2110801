/*
 * Shows a note body in a full-size, borderless, transparent text field. NoteEditForViewModel reads
 * the body from the view model and passes it to NoteEdit together with the view model's onEvent.
 * The field shows only the body it is given and hands each edit to a ValueChangeLambda built from
 * 1 and onEvent. Typed text therefore appears only after the caller supplies a new body.
 */
package com.milanor.launchpad.ui.compose.notes

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.milanor.authentication.ui.event.base.Event
import com.milanor.authentication.ui.model.ValueChangeLambda
import com.milanor.launchpad.ui.binding.model.notes.INoteEditViewModel

@Composable
fun NoteEdit(
    body: String,
    modifier: Modifier = Modifier,
    onEvent: (Event) -> Unit = {},
) {
    // remember keeps a single FocusRequester across recompositions, so the effect below asks for
    // focus on the same requester that is attached to the field.
    val fr = remember { FocusRequester() }

    // Focus the field when the note is empty
    LaunchedEffect(body) {
        // The effect restarts whenever body changes. Focus is requested when an empty note first
        // appears and again whenever the text becomes empty. A non-empty body leaves focus as it
        // is.
        if (body.isEmpty()) fr.requestFocus()
    }

    Box(
        modifier,
        contentAlignment = Alignment.Center
    ) {
        // remember(onEvent) rebuilds the change handler only when onEvent changes, so
        // recompositions after each keystroke reuse the same handler.
        TextField(
            value = body,
            onValueChange = remember(onEvent) { ValueChangeLambda(1, onEvent) },
            modifier = Modifier.fillMaxSize(1f).focusRequester(fr).padding(20.dp),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text
            ),
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            ),
        )
    }
}

@Composable
fun NoteEditForViewModel(viewModel: INoteEditViewModel) {
    // The value read here is the only text the editor shows, so the field follows whatever the
    // view model holds in body.
    val body = viewModel.body.value

    // The bound reference sends every event from the editor to this view model's onEvent.
    NoteEdit(
        body = body,
        modifier = Modifier.fillMaxSize(1f),
        onEvent = viewModel::onEvent,
    )
}
