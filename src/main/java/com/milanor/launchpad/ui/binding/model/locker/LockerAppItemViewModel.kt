/*
 * Adapts one LockerApp to a list row, deriving the status text and colour resources from
 * app.status and forwarding clicks to the supplied callback.
 */
package com.milanor.launchpad.ui.binding.model.locker

import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.user.LockerApp

class LockerAppItemViewModel(
    private val app: LockerApp, private val itemClick: ConsumerCallback
) : EventViewModel(), ILockerAppItemViewModel {
    override val icon
        get() = app.getIcon()
    override val name
        get() = app.name
    /**
     * Any status above zero counts as completed, zero or negative shows not_set, and color follows
     * the same test.
     */
    override val status
        get() = if (app.status > 0) R.string.completed else R.string.not_set
    override val color
        get() = if (app.status > 0) R.color.accent else R.color.secondary_text

    /**
     * ClickEvent hands this item's app to itemClick.
     */
    init {
        subscribeEvent(ClickEvent::class) { itemClick.accept(app) }
    }
}
