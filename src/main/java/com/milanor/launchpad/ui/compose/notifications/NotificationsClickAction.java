/*
 * Adapts an event handler into a no-argument callback. On every invoke it creates a fresh
 * ClickEvent, passes it to onEvent and returns Unit.
 */
package com.milanor.launchpad.ui.compose.notifications;

import com.milanor.authentication.ui.event.ClickEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NotificationsClickAction implements Function0 {
    public final Function1 onEvent;

    public NotificationsClickAction(Function1 onEvent) {
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ClickEvent clickEvent = new ClickEvent();
        this.onEvent.invoke(clickEvent);
        return Unit.INSTANCE;
    }
}
