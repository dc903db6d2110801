/*
 * Zero-argument action that sets the popup's expanded state. Id 0 opens it by setting true, and
 * any other id closes it by setting false.
 */
package com.milanor.launchpad.ui.compose.apps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopupVisibilitySetter implements Function0 {
    public final int id;
    public final PopupState popupState;

    /**
     * Takes the state first and the id second, the opposite of the field order.
     */
    public PopupVisibilitySetter(PopupState popupState, int id) {
        this.id = id;
        this.popupState = popupState;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
        case 0: {
        popupState.getExpanded().setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

        default: {
        popupState.getExpanded().setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
    }

}
}
