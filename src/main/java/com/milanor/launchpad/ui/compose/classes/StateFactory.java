/*
 * Creates new Compose snapshot state on each call. Kind 0 returns a mutable int state starting at
 * 0. Any other kind returns a mutable Boolean state starting at true.
 */
package com.milanor.launchpad.ui.compose.classes;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class StateFactory implements Function0 {
    public final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                List list = ConsoleKt.getConsoleTabs();
                return SnapshotIntStateKt.mutableIntStateOf(0);
            default:
                // With structural equality, writing a Boolean equal to the current one does not
                // count as a change.
                return SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
