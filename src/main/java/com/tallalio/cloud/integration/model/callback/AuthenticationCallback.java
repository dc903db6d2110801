package com.tallalio.cloud.integration.model.callback;

/**
 * Receives one authentication outcome: success with the tokens the drive issued, error messages,
 * or cancellation.
 */
public interface AuthenticationCallback {
    void onAuthenticated(String... tokens);

    /**
     * The varargs may arrive empty or hold several messages.
     */
    void onAuthError(String... errors);

    void onAuthCancelled();
}
