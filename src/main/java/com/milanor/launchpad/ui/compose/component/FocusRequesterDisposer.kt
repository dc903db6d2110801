/*
 * Requests focus as soon as the disposable effect starts and registers an empty disposal, so
 * leaving composition undoes nothing.
 */
package com.milanor.launchpad.ui.compose.component

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.focus.FocusRequester

class FocusRequesterDisposer(
    val focusRequester: FocusRequester,
    val kind: Int
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    /**
     * Both branches are identical, so kind does not change the behaviour.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = when (kind) {
        0 -> {
            focusRequester.requestFocus()
            scope.onDispose { }
        }

        else -> {
            focusRequester.requestFocus()
            scope.onDispose { }
        }
    }
}
