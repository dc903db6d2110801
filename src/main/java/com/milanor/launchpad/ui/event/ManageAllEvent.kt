/*
 * Stateless Event subtype; instances carry nothing beyond their class identity.
 */
package com.milanor.launchpad.ui.event

import com.milanor.authentication.ui.event.base.Event

class ManageAllEvent: Event {}
