package com.milanor.launchpad.ui.compose.notes

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusRequesterModifierKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import com.milanor.authentication.ui.event.base.Event
import com.milanor.authentication.ui.model.ValueChangeLambda
import com.milanor.launchpad.ui.binding.model.notes.INoteEditViewModel

@Composable
fun NoteEdit(
    body: String,
    modifier: Modifier = Modifier,
    onEvent: (Event) -> Unit = {},
) {
    // Remembered so the effect and the focus modifier share one requester across recompositions.
    val fr = remember { FocusRequester() }

    // Focus the field when the note is empty
    LaunchedEffect(body) {
        // Keyed on body, so this reruns on every edit but acts only when the text is empty.
        if (body.isEmpty()) fr.a()
    }

    Box(
        modifier,
        contentAlignment = Alignment.e
    ) {
        // The handler is rebuilt only when onEvent changes.
        TextField(
            value = body,
            onValueChange = remember(onEvent) { ValueChangeLambda(1, onEvent) },
            modifier = PaddingKt.f(
                20,
                FocusRequesterModifierKt.a(SizeKt.d(1f, Modifier), fr)
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text
            ),
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.h,
                unfocusedContainerColor = Color.h,
                focusedIndicatorColor = Color.h,
                unfocusedIndicatorColor = Color.h,
            ),
        )
    }
}

@Composable
fun NoteEditForViewModel(viewModel: INoteEditViewModel) {
    // The cast throws if body holds null or a non-String.
    val body = viewModel.body.value as String

    NoteEdit(
        body = body,
        modifier = SizeKt.d(1f, Modifier),
        onEvent = viewModel::onEvent,
    )
}
