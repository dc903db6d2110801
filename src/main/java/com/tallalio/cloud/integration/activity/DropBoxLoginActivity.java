/*
 * Runs the Dropbox AuthActivity once and detects its return through its own lifecycle. The first
 * onResume only sets authStarted; a later onResume posts a DropBoxAuthenticationEvent and
 * finishes. authStarted is saved in the instance state, so a recreated activity neither starts
 * sign-in again nor loses track of it.
 */
package com.tallalio.cloud.integration.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dropbox.core.android.AuthActivity;
import com.tallalio.cloud.integration.business.EventBusManager;
import com.tallalio.cloud.integration.model.event.DropBoxAuthenticationEvent;

/**
 * Opens the Dropbox sign-in and, once it returns, tells the waiting authenticator through the
 * event bus. The result itself stays in AuthActivity.result.
 */
public class DropBoxLoginActivity extends Activity {
    private boolean authStarted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        authStarted = savedInstanceState != null && savedInstanceState.getBoolean("auth_started"); //$NON-NLS-1$
        if (!authStarted) {
            // Cleared first, so that a result left by an earlier sign-in is not read as this
            // one's.
            AuthActivity.result = null;
            startActivity(new Intent(this, AuthActivity.class));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // False on the resume right after starting AuthActivity; only a resume after returning
        // reports.
        if (authStarted) {
            EventBusManager.getInstance().eventBus.post(new DropBoxAuthenticationEvent());
            finish();
        }
        authStarted = true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("auth_started", authStarted); //$NON-NLS-1$
    }
}
