/*
 * Wraps an event handler as a no-argument callback. Each invoke sends a newly built ClickEvent to
 * onEvent and returns Unit, so repeated calls never reuse one event object.
 */
package com.milanor.launchpad.ui.compose.files;

import com.milanor.authentication.ui.event.ClickEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FilesClickAction implements Function0 {
    public final Function1 onEvent;

    public FilesClickAction(Function1 onEvent) {
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ClickEvent clickEvent = new ClickEvent();
        this.onEvent.invoke(clickEvent);
        return Unit.INSTANCE;
    }
}
