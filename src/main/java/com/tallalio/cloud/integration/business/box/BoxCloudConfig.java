/*
 * Box-specific `CloudConfig`: it keeps the access token under its own key, and clearing it also
 * drops the user id that the sign-in and refresh paths save.
 */
package com.tallalio.cloud.integration.business.box;

import android.content.Context;

import com.tallalio.cloud.integration.business.base.CloudConfig;

public class BoxCloudConfig extends CloudConfig
{
    public BoxCloudConfig(Context context)
    {
        super(context);
    }

    @Override
    public final void clear()
    {
        // The base state is cleared first, and then the Box-only `box_user_id` entry is removed.
        super.clear();

        preferences.edit().remove("box_user_id").apply();
    }

    @Override
    public final String getAccessTokenKey()
    {
        return "box_access_token";
    }
}
