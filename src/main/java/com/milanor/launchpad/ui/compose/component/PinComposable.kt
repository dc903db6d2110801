package com.milanor.launchpad.ui.compose.component

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class PinComposable(
    val value: String,
    val onValueChange: (String) -> Unit,
    val length: Int,
    val enabled: Boolean,
    val modifier: Modifier,
    val keyboardOptions: KeyboardOptions,
    val keyboardActions: KeyboardActions,
    val changedFlags: Int,
    val changedFlags2: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Restart call for Pin. The runtime's changed value is unused. The first stored flags word
     * gets its lowest bit set, while the second is passed as stored, without going through
     * updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        Pin(
            value = value,
            onValueChange = onValueChange,
            length = length,
            enabled = enabled,
            modifier = modifier,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            composer,
            updateChangedFlags(changedFlags or 1),
            changedFlags2
        )
    }
}
