/*
 * Supplies the OneDrive key name that CloudConfig asks for through getAccessTokenKey; everything
 * else is inherited.
 */
package com.tallalio.cloud.integration.business.onedrive;

import android.content.Context;

import com.tallalio.cloud.integration.business.base.CloudConfig;

public class OneDriveConfig extends CloudConfig {

    @Override
    public final String getAccessTokenKey() {
        return "one_drive_access_token";
    }

    public OneDriveConfig(Context context) {
        super(context);
    }
}
