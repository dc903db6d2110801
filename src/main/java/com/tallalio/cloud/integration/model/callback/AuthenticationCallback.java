package com.tallalio.cloud.integration.model.callback;

/**
 * Receives one authentication outcome: success, error messages, or cancellation.
 */
public interface AuthenticationCallback {
    void onAuthenticated();

    /**
     * The varargs may arrive empty or hold several messages.
     */
    void onAuthError(String... errors);

    void onAuthCancelled();
}
