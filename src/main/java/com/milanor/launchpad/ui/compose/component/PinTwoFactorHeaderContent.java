/*
 * Redraws PinTwoFactorHeader whenever Compose invokes it with a Composer. The passed flags are
 * ignored. It sends updateChangedFlags of the stored changedFlags with the lowest bit set, so a
 * stored 0 becomes 1 before the update.
 */
package com.milanor.launchpad.ui.compose.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PinTwoFactorHeaderContent implements Function2 {
    public final int changedFlags;

    public PinTwoFactorHeaderContent(int changedFlags) {
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        PinTwoFactorHeaderKt.PinTwoFactorHeader(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
