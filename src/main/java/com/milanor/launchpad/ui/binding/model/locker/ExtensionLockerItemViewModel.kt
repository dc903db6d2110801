/*
 * Turns click and delete events on one extension locker row into Action values of type CLICK or
 * DELETE that carry this locker. These are handed to the callback supplied by the owner. The shown
 * name falls back to an empty string when the locker has none.
 */
package com.milanor.launchpad.ui.binding.model.locker

import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.model.user.ExtensionLocker
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.event.DeleteEvent

internal class ExtensionLockerItemViewModel(
    private val locker: ExtensionLocker,
    private val itemClick: (Action<LockerActionType, ExtensionLocker>) -> Unit
) : EventViewModel(), IExtensionLockerItemViewModel {

    override val name: String
        get() = locker.name.orEmpty()

    init {
        subscribeEvent(ClickEvent::class) { itemClick(Action(LockerActionType.CLICK, locker)) }
        subscribeEvent(DeleteEvent::class) { itemClick(Action(LockerActionType.DELETE, locker)) }
    }
}
