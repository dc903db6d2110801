/*
 * Delivers loaded DriveInfo, or signals failure through onInfoFailed with no cause attached.
 */
package com.tallalio.cloud.integration.model.callback;

import com.tallalio.cloud.integration.business.base.DriveInfo;

public interface DriveInfoCallback {
    void onInfoLoaded(DriveInfo driveInfo);

    void onInfoFailed();
}
