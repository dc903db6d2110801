/*
 * Stateless Event subtype with no data; its class alone identifies it.
 */
package com.milanor.launchpad.ui.event

import com.milanor.authentication.ui.event.base.Event

class AddFolderEvent: Event
