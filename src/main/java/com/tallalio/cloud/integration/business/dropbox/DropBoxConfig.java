/*
 * Overrides getAccessTokenKey so the Dropbox config reports its own token key, while every other
 * configuration behaviour is inherited from CloudConfig.
 */
package com.tallalio.cloud.integration.business.dropbox;

import android.content.Context;

import com.tallalio.cloud.integration.business.base.CloudConfig;

public class DropBoxConfig extends CloudConfig {
    
    public DropBoxConfig(Context context) {
        super(context);
    }
    
    @Override
    public String getAccessTokenKey() {
        return "dropbox_access_token";
    }
    
}
