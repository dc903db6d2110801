/*
 * Stores the arguments of one Pin call so the pin entry can be composed again later from a
 * Composer. invoke passes the stored value, callback, length, modifier and keyboard settings to
 * Pin. The suppression at the top lets this file call updateChangedFlags.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.milanor.launchpad.ui.compose.component

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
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
     * length is passed as count and enabled is passed as masked. The lambda is cast to a plain
     * (Composer, Int) function and run with the stored changedFlags, with its lowest bit set.
     */
    override fun invoke(composer: Composer, changed: Int) {
        (@Composable { Pin(
            value = value,
            onValueChange = onValueChange,
            count = length,
            masked = enabled,
            modifier = modifier,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
        ) } as (Composer, Int) -> Unit)(
            composer,
            updateChangedFlags(changedFlags or 1),
        )
    }
}
