package com.tallalio.cloud.integration.business.base;

/**
 * Request codes of the sign-in screens the drives start for a result.
 */
public final class AuthHelper {
    public static final int RC_AUTHORIZE_DRIVE = 4001;

    private AuthHelper() {
    }
}
