/*
 * Gson target that maps the "quota" and "available" JSON members to two longs.
 */
package com.tallalio.cloud.integration.model.onedrive;

import com.google.gson.annotations.SerializedName;

public class OneDriveQuota {

    @SerializedName("quota")
    private long size;

    @SerializedName("available")
    private long availableSize;
}
