/*
 * Redraws the LoginItem composable with the weight, modifier and onEvent captured at construction.
 * Compose calls invoke with a Composer and an Integer of flags, and the call is passed on to
 * LoginItemKt.LoginItem.
 */
package com.milanor.launchpad.ui.compose.classes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LoginItemContent implements Function2 {
    public final float weight;
    public final Modifier modifier;
    public final Function1 onEvent;
    public final int changedFlags;
    public final int defaultFlags;

    public LoginItemContent(float weight, Modifier modifier, Function1 onEvent, int changedFlags, int defaultFlags) {
        this.weight = weight;
        this.modifier = modifier;
        this.onEvent = onEvent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The flags passed to invoke are dropped. Instead, the stored changedFlags with the lowest
        // bit forced on go through updateChangedFlags, so a stored 6 becomes 7 first. defaultFlags
        // is passed on unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        LoginItemKt.LoginItem(this.weight, this.modifier, this.onEvent, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
