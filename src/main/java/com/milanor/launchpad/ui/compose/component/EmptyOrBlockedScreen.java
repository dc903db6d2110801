/*
 * Redraws one of two composables from captured arguments, with kind choosing which. Kind 0 calls
 * EmptyScreen, and any other kind calls BlockedButton, both with the stored titleRes. The Composer
 * comes from invoke's first argument. The second argument is only cast. The stored changedFlags,
 * with the lowest bit set, go through updateChangedFlags instead.
 */
package com.milanor.launchpad.ui.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.milanor.launchpad.ui.compose.login.BlockedButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyOrBlockedScreen implements Function2 {
    public final int kind;
    public final int titleRes;
    public final int changedFlags;

    /**
     * The parameter order differs from the field order: kind comes last, after titleRes and
     * changedFlags.
     */
    public EmptyOrBlockedScreen(int titleRes, int changedFlags, int kind) {
        this.kind = kind;
        this.titleRes = titleRes;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        switch (kind) {
            case 0:
                EmptyScreenKt.EmptyScreen(titleRes, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            default:
                BlockedButtonKt.BlockedButton(titleRes, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
        }
    }
}
