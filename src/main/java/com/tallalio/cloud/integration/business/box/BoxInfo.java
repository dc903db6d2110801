/*
 * Presents a Box user's storage quota as `DriveInfo`. `user` must be set before either getter is
 * called, which the drive-info branch of `BoxOperationListener` does. The values are passed
 * through from the SDK user unchanged.
 */
package com.tallalio.cloud.integration.business.box;

import com.box.androidsdk.content.models.BoxUser;
import com.tallalio.cloud.integration.business.base.DriveInfo;

public class BoxInfo implements DriveInfo
{
    public BoxUser user;

    @Override
    public long getTotal()
    {
        return user.getSpaceAmount();
    }

    @Override
    public long getUsed()
    {
        return user.getSpaceUsed();
    }
}
