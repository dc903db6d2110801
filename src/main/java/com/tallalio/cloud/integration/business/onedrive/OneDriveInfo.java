/*
 * Adapts a Graph drive Quota to DriveInfo, reporting total and used bytes, or 0 for both while
 * quota is unset.
 */
package com.tallalio.cloud.integration.business.onedrive;

import com.microsoft.graph.models.extensions.Quota;
import com.tallalio.cloud.integration.business.base.DriveInfo;

public class OneDriveInfo implements DriveInfo {

    /**
     * Null until assigned from outside.
     */
    public Quota quota;

    @Override
    public final long getTotal() {
        if (quota != null) {
            return quota.total;
        }
        return 0;
    }

    @Override
    public final long getUsed() {
        if (quota != null) {
            return quota.used;
        }
        return 0;
    }
}
