package com.milanor.launchpad.ui.compose.classes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.milanor.authentication.ui.event.base.Event

/** Restart lambda that recomposes [StudentRow]. */
class ExtendedStudentItemLambda(
        private val name: String,
        private val subtitle: String?,
        private val detail: String?,
        private val checked: Boolean,
        private val enabled: Boolean,
        private val expanded: Boolean,
        private val selected: Boolean,
        private val modifier: Modifier,
        private val onChange: (Event) -> Unit,
        private val changed: Int,
        private val changedDefault: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming flags are ignored. The captured flags go, with bit 0 set so the restarted
     * StudentRow is not skipped, to the composable lambda that makes the call.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The order of arguments must match StudentRow's parameters. Several of them are adjacent
        // Booleans or nullable Strings, so a swap would still compile.
        composableLambdaInstance(-1560218401, true, @Composable {
        StudentRow(
                name,
                subtitle,
                detail,
                checked,
                enabled,
                expanded,
                selected,
                modifier,
                onChange
        ) }).invoke(composer, changed or 1)
    }
}
