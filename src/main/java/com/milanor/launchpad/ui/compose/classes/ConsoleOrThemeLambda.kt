package com.milanor.launchpad.ui.compose.classes

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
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
     * The incoming flags are not used. The captured flags, with bit 0 set so that the restarted
     * call runs instead of being skipped, go to the composable lambda that makes the call.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        composableLambdaInstance(-1718404223, true, @Composable {
        when (kind) {
            // The kind must match the type of argument. A Modifier with kind 0, or a (Composer,
            // Int) -> Unit (a composable lambda) otherwise; a mismatch throws ClassCastException.
            0 ->
                    Console(
                            flag,
                            argument as Modifier
                    )
            else -> {
                @Suppress("UNCHECKED_CAST")
                val functionReference = argument as @Composable () -> Unit

                launchpadTheme(
                        flag,
                        functionReference
                )
            }
        } }).invoke(composer, changed or 1)
    }
}
