/*
 * Stores three untyped values plus a selected flag so invoke can rerun one of three composables
 * through composer.restart. Each public constructor has its own parameter shape and sets kind
 * itself, so the casts in invoke match what that constructor stored.
 */
package com.milanor.launchpad.ui.compose.apps

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.milanor.launchpad.ui.binding.model.classes.IClassItemViewModel
import com.milanor.launchpad.ui.compose.classes.ClassItem
import com.milanor.launchpad.ui.compose.notifications.NotificationBody

// Restart lambda for an app icon (kind 0), a class item (kind 1) or a notification (kind 2).
class MixedItemContentLambda private constructor(val first: Any?, val second: Any?, val third: Any?, val selected: Boolean, val changedFlags: Int, val defaultFlags: Int, val kind: Int) : (Composer, Int) -> Unit {

    /**
     * Stores the Int? in second and the Modifier in third, which are the slots AppIcon reads back.
     */
    constructor(first: String, second: Int?, selected: Boolean, third: Modifier, changedFlags: Int, defaultFlags: Int) : this(first, second, third, selected, changedFlags, defaultFlags, 0)

    /**
     * The modifier and content arguments are stored crosswise, in third and second, which is where
     * kind 1 reads them.
     */
    constructor(first: IClassItemViewModel, third: Modifier, selected: Boolean, second: Function3<*, *, *, *>, changedFlags: Int, defaultFlags: Int) : this(first, second, third, selected, changedFlags, defaultFlags, 1)

    /**
     * Both nullable strings go through to NotificationBody as given, null included.
     */
    constructor(changedFlags: Int, defaultFlags: Int, first: String, second: String?, third: String?, selected: Boolean) : this(first, second, third, selected, changedFlags, defaultFlags, 2)

    override fun invoke(composer: Composer, force: Int) {
        composer.restart(changedFlags or 1) { when (kind) {
            0 -> AppIcon((first as String), (second as Int?), selected, (third as Modifier))
            1 -> ClassItem((first as IClassItemViewModel), (third as Modifier), selected, (second as @Composable RowScope.() -> Unit))
            else -> NotificationBody((first as String), (second as String?), (third as String?), selected)
        } }
    }
}
