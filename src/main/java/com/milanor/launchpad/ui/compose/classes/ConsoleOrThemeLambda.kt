package com.milanor.launchpad.ui.compose.classes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.milanor.launchpad.ui.compose.theme.launchpadTheme

/** Restart lambda that recomposes either [Console] (kind 0) or [launchpadTheme]. */
class ConsoleOrThemeLambda(
        private val flag: Boolean,
        private val argument: Any,
        private val changed: Int,
        private val changedDefault: Int,
        private val kind: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming flags are not used. The captured flags are replayed, with bit 0 set so that the
     * restarted call runs instead of being skipped.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            // The kind must match the type of argument. A Modifier with kind 0, or a (Composer,
            // Int) -> Unit otherwise; a mismatch throws ClassCastException.
            0 ->
                    Console(
                            flag,
                            argument as Modifier,
                            composer,
                            updateChangedFlags(changed or 1),
                            changedDefault
                    )
            else -> {
                @Suppress("UNCHECKED_CAST")
                val functionReference = argument as (Composer, Int) -> Unit

                launchpadTheme(
                        flag,
                        functionReference,
                        composer,
                        updateChangedFlags(changed or 1),
                        changedDefault
                )
            }
        }
    }
}
