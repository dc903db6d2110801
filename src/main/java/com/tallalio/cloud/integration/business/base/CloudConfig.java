package com.tallalio.cloud.integration.business.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps one drive's access token in the app's cloud preferences. Subclasses name the key.
 */
public abstract class CloudConfig {
    public final SharedPreferences preferences;
    public CloudConfigListener listener;

    public CloudConfig(Context context) {
        preferences = context.getSharedPreferences("cloud_config", Context.MODE_PRIVATE); //$NON-NLS-1$
    }

    public abstract String getAccessTokenKey();

    public String getAccessToken() {
        return preferences.getString(getAccessTokenKey(), null);
    }

    public void setAccessToken(String accessToken) {
        preferences.edit().putString(getAccessTokenKey(), accessToken).apply();
    }

    public void clearCredentials() {
        preferences.edit().remove(getAccessTokenKey()).apply();
    }

    public void clear() {
        clearCredentials();
    }

    /**
     * Told when the stored token changed in the background, e.g. after a refresh.
     */
    public interface CloudConfigListener {
        void onConfigChanged();
    }
}
