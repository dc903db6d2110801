/*
 * Wraps one stored target in a no-argument function whose action is picked by an integer kind, so
 * each kind must be paired with a target of the matching type.
 */
package com.milanor.launchpad.ui.compose.favorites

import com.milanor.launchpad.ui.binding.model.favorites.IFavoriteBaseItemViewModel
import com.milanor.launchpad.ui.binding.model.favorites.IFavoriteItemViewModel
import com.milanor.launchpad.ui.event.EditEvent
import com.milanor.launchpad.ui.event.ExpandEvent

/** Kind 1 sends an edit event, kind 2 an expand event; any other kind returns the app's icon. */
class FavoriteActionProvider(
    private val target: Any,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (this.kind) {
            1 -> {
                (this.target as (EditEvent) -> Unit)(EditEvent())
                // The event branches return Unit so that every branch yields a value for the Any?
                // result.
                return Unit
            }
            2 -> {
                (this.target as (ExpandEvent) -> Unit)(ExpandEvent())
                return Unit
            }
            else -> {
                // For kinds other than 1 and 2 the target must be an IFavoriteItemViewModel, or
                // the cast throws ClassCastException.
                val app: IFavoriteBaseItemViewModel<*> = this.target as IFavoriteItemViewModel
                return app.icon
            }
        }
    }
}
