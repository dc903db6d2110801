/*
 * Maps an integer selector to an authentication event. Kinds 0 to 3 request login navigation: even
 * kinds use the normal login type and odd kinds use the QR-code type. Kind 4 sends a location
 * event, kind 5 a refresh, and every other value a click. Each call builds a new event instance.
 */
package com.milanor.launchpad.ui.compose.schools

import com.milanor.authentication.network.model.LoginType
import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.authentication.ui.event.LocationEvent
import com.milanor.authentication.ui.event.NavigateToLoginEvent
import com.milanor.authentication.ui.event.RefreshEvent
import com.milanor.authentication.ui.event.base.Event

/**
 * Sends the event selected by [eventType] to [onEvent]. Kinds 0 and 1 report the
 * event as handled by returning true.
 */
public class NavigateEventAction(
    public val eventType: Int,
    public val onEvent: (Event) -> Unit,
) : () -> Any? {
  public override fun invoke(): Any? {
    return when (eventType) {
      0 -> {
        onEvent.invoke(NavigateToLoginEvent(LoginType.NORMAL))
        true
      }
      1 -> {
        onEvent.invoke(NavigateToLoginEvent(LoginType.QR_CODE))
        true
      }
      // Kinds 2 and 3 send the same events as kinds 0 and 1 but return Unit instead of true.
      2 -> {
        onEvent.invoke(NavigateToLoginEvent(LoginType.NORMAL))
        Unit
      }
      3 -> {
        onEvent.invoke(NavigateToLoginEvent(LoginType.QR_CODE))
        Unit
      }
      4 -> {
        onEvent.invoke(LocationEvent())
        Unit
      }
      5 -> {
        onEvent.invoke(RefreshEvent())
        Unit
      }
      else -> {
        // Negative and unlisted values land here. For example, 9 or -1 sends a ClickEvent.
        onEvent.invoke(ClickEvent())
        Unit
      }
    }
  }
}
