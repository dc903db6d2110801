/*
 * Field-free Event marker; receivers match it by type, since it holds nothing.
 */
package com.milanor.launchpad.ui.event

import com.milanor.authentication.ui.event.base.Event

class ClearEvent: Event {}
