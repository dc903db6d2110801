/*
 * Event object holding one Intent, fixed at construction, for authentication handling.
 */
package com.tallalio.cloud.integration.model.event;

import android.content.Intent;

public class AuthenticationEvent {

    public final Intent intent;

    public AuthenticationEvent(Intent intent) {
        this.intent = intent;
    }
}
