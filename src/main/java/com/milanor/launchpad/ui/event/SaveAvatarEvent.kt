package com.milanor.launchpad.ui.event

import com.milanor.authentication.ui.event.base.Event

/**
 * This is used to "Save" in avatar picker view.
 */
class SaveAvatarEvent: Event
