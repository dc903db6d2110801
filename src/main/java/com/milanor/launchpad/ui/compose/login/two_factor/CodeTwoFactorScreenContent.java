/*
 * Redraws the header composable in CodeTwoFactorScreenKt with the value and mode captured at
 * construction whenever Compose invokes it with a Composer.
 */
package com.milanor.launchpad.ui.compose.login.two_factor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CodeTwoFactorScreenContent implements Function2 {
    public final int value;
    public final int mode;
    public final int changedFlags;

    public CodeTwoFactorScreenContent(int value, int mode, int changedFlags) {
        this.value = value;
        this.mode = mode;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The second invoke argument is discarded. The flags come from the stored changedFlags
        // with the lowest bit set, so 4 becomes 5, and then pass through updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CodeTwoFactorScreenKt.CodeTwoFactorHeader(this.value, this.mode, composer, flags);
        return Unit.INSTANCE;
    }
}
