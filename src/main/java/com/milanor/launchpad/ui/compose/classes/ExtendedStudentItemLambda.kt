package com.milanor.launchpad.ui.compose.classes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.milanor.launchpad.ui.event.CheckedChange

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
        private val onChange: (CheckedChange) -> Unit,
        private val changed: Int,
        private val changedDefault: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming flags are ignored. The captured flags are replayed, with bit 0 set so the
     * restarted StudentRow is not skipped.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The order of arguments must match StudentRow's parameters. Several of them are adjacent
        // Booleans or nullable Strings, so a swap would still compile.
        StudentRow(
                name,
                subtitle,
                detail,
                checked,
                enabled,
                expanded,
                selected,
                modifier,
                onChange,
                composer,
                updateChangedFlags(changed or 1),
                changedDefault
        )
    }
}
