/*
 * Keeps the two dialog callbacks and renders EndSessionsDialog with them when invoked; composer
 * must be non-null or the !! throws NullPointerException.
 */
package com.milanor.launchpad.ui.compose.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class EndSessionsDialogLambda(
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        (@Composable { EndSessionsDialog(
            onDismiss = onDismiss, onConfirm = onConfirm
        ) } as (Composer, Int) -> Unit)(composer!!, changed)
    }
}
