/*
 * Google-specific settings on top of CloudConfig's shared preferences: the access-token key, and
 * the refresh token and scope set that are removed along with the base credentials.
 */
package com.tallalio.cloud.integration.business.google;

import android.content.Context;

import com.tallalio.cloud.integration.business.base.CloudConfig;

import java.util.Arrays;
import java.util.HashSet;

public class GoogleCloudConfig extends CloudConfig {
    public GoogleCloudConfig(Context context) {
        super(context);
    }

    @Override
    public String getAccessTokenKey() {
        return "google_access_token"; //$NON-NLS-1$
    }

    @Override
    public void clearCredentials() {
        super.clearCredentials();
        preferences.edit().remove("google_refresh_token").apply(); //$NON-NLS-1$
        preferences.edit().remove("google_scopes").apply(); //$NON-NLS-1$
    }

    public void setScopes(String... scopeUrls) {
        // Overwrites the stored set rather than adding to it. Duplicate URLs collapse in the
        // HashSet, and a call with no arguments stores an empty set.
        preferences.edit().putStringSet("google_scopes", new HashSet<>(Arrays.asList(scopeUrls))).apply(); //$NON-NLS-1$
    }

}
