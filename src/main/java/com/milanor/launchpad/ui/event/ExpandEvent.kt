/*
 * Field-free Event marker; handlers identify it purely through its runtime class.
 */
package com.milanor.launchpad.ui.event

import com.milanor.authentication.ui.event.base.Event

class ExpandEvent: Event
