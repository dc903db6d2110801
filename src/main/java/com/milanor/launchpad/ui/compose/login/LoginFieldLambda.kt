/*
 * Holds the arguments of one LoginField call so that Compose can run it again on restart.
 * changedFlags and changedFlags2 are forwarded as ordinary third and fourth arguments. changed and
 * changed2 are stored but are never passed to LoginField.
 */
package com.milanor.launchpad.ui.compose.login

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.VisualTransformation

/** Restart lambda that re-invokes [LoginField] with the captured arguments. */
internal class LoginFieldLambda(
    private val value: String,
    private val onValueChange: (String) -> Unit,
    private val changedFlags: Int,
    private val changedFlags2: Int,
    private val iconRes: Int?,
    private val labelRes: Int?,
    private val visualTransformation: VisualTransformation,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val trailingIcon: @Composable (() -> Unit)?,
    private val changed: Int,
    private val changed2: Int,
) : Function2<Composer?, Int, Unit> {

    /**
     * A null composer throws at the !!. The argument order must match LoginField's parameters,
     * because swapping changedFlags and changedFlags2 would still compile.
     */
    override fun invoke(composer: Composer?, flags: Int) {
        // The flags parameter is ignored; the call runs through a composable lambda.
        (@Composable { LoginField(
            value,
            onValueChange,
            this.changedFlags,
            this.changedFlags2,
            iconRes,
            labelRes,
            visualTransformation,
            keyboardOptions,
            keyboardActions,
            trailingIcon,
        ) } as (Composer, Int) -> Unit)(composer!!, 1)
    }
}
