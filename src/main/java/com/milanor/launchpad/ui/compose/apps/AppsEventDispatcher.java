/*
 * Turns a fixed UI action, chosen by id, into an event object passed to one callback. invoke()
 * creates a new event for the id, hands it to the callback and returns Unit, ignoring whatever the
 * callback returns. Several ids share an event type, so the receiver learns the type but not which
 * id sent it.
 */
package com.milanor.launchpad.ui.compose.apps;

import com.milanor.authentication.ui.event.ClickEvent;
import com.milanor.authentication.ui.event.RefreshEvent;
import com.milanor.launchpad.ui.event.AddAppEvent;
import com.milanor.launchpad.ui.event.AddFolderEvent;
import com.milanor.launchpad.ui.event.CollapseEvent;
import com.milanor.launchpad.ui.event.DismissEvent;
import com.milanor.launchpad.ui.event.ExpandEvent;
import com.milanor.launchpad.ui.event.LibraryEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AppsEventDispatcher implements Function0<Unit> {
    /**
     * Ids map as follows: 0 and 1 refresh; 2, 3 and 5 click; 4 and 8 dismiss; 6 collapse; 7
     * expand; 9 and 10 add folder; 11 and 12 add app; 13 and every other value library.
     */
    public final int id;
    /**
     * Called exactly once per invoke(); its return value is discarded.
     */
    public final Function1 eventCallback;

    public AppsEventDispatcher(int id, Function1 eventCallback) {
        this.id = id;
        this.eventCallback = eventCallback;
    }

    @Override
    public final Unit invoke() {
        switch (this.id) {
        case 0: {
        // Each call builds a new event object, so no instance is reused between invocations.
        eventCallback.invoke(new RefreshEvent());
        return Unit.INSTANCE;
    }

        case 1: {
        eventCallback.invoke(new RefreshEvent());
        return Unit.INSTANCE;
    }

        case 2: {
        eventCallback.invoke(new ClickEvent());
        return Unit.INSTANCE;
    }

        case 3: {
        eventCallback.invoke(new ClickEvent());
        return Unit.INSTANCE;
    }

        case 4: {
        eventCallback.invoke(new DismissEvent());
        return Unit.INSTANCE;
    }

        case 5: {
        eventCallback.invoke(new ClickEvent());
        return Unit.INSTANCE;
    }

        case 6: {
        eventCallback.invoke(new CollapseEvent());
        return Unit.INSTANCE;
    }

        case 7: {
        eventCallback.invoke(new ExpandEvent());
        return Unit.INSTANCE;
    }

        case 8: {
        eventCallback.invoke(new DismissEvent());
        return Unit.INSTANCE;
    }

        case 9: {
        eventCallback.invoke(new AddFolderEvent());
        return Unit.INSTANCE;
    }

        case 10: {
        eventCallback.invoke(new AddFolderEvent());
        return Unit.INSTANCE;
    }

        case 11: {
        eventCallback.invoke(new AddAppEvent());
        return Unit.INSTANCE;
    }

        case 12: {
        eventCallback.invoke(new AddAppEvent());
        return Unit.INSTANCE;
    }

        case 13: {
        eventCallback.invoke(new LibraryEvent());
        return Unit.INSTANCE;
    }

        default: {
        eventCallback.invoke(new LibraryEvent());
        return Unit.INSTANCE;
    }
    }

}
}
