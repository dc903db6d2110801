/*
 * Turns a fixed event-type code into a no-argument callback. When invoked, it builds one UI event
 * chosen by eventType, passes it to the stored onEvent function and returns Unit. Codes 0 and 2
 * send a RefreshEvent, and 1 and 3 a ClickEvent. Code 4 sends ManageAllEvent, 5
 * ManageSelectedEvent, 6 ClearEvent and 7 ManageEvent. Any other code, such as -1 or 8, falls back
 * to a RefreshEvent.
 */
package com.milanor.launchpad.ui.compose.classes;

import com.milanor.authentication.ui.event.ClickEvent;
import com.milanor.authentication.ui.event.RefreshEvent;
import com.milanor.launchpad.ui.event.ClearEvent;
import com.milanor.launchpad.ui.event.ManageAllEvent;
import com.milanor.launchpad.ui.event.ManageEvent;
import com.milanor.launchpad.ui.event.ManageSelectedEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventDispatcher implements Function0<Unit> {
    /**
     * Set once at construction, so one instance sends the same kind of event on every call.
     */
    public final int eventType;
    public final Function1 onEvent;

    public EventDispatcher(int eventType, Function1 onEvent) {
        this.eventType = eventType;
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Each branch creates a new event object on every call, so no two invocations share one
        // event instance.
        Unit unit = Unit.INSTANCE;
        switch (this.eventType) {
            case 0:
                onEvent.invoke(new RefreshEvent());
                return unit;
            case 1:
                onEvent.invoke(new ClickEvent());
                return unit;
            case 2:
                onEvent.invoke(new RefreshEvent());
                return unit;
            case 3:
                onEvent.invoke(new ClickEvent());
                return unit;
            case 4:
                onEvent.invoke(new ManageAllEvent());
                return unit;
            case 5:
                onEvent.invoke(new ManageSelectedEvent());
                return unit;
            case 6:
                onEvent.invoke(new ClearEvent());
                return unit;
            case 7:
                onEvent.invoke(new ManageEvent());
                return unit;
            default:
                onEvent.invoke(new RefreshEvent());
                return unit;
        }
    }
}
