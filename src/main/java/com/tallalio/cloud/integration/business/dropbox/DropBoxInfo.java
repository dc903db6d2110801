/*
 * Adapts a Dropbox SpaceUsage to the DriveInfo totals: the caller sets usage, then getTotal and
 * getUsed read from it, and both return 0 while usage is still null.
 */
package com.tallalio.cloud.integration.business.dropbox;

import com.dropbox.core.v2.users.SpaceAllocation;
import com.dropbox.core.v2.users.SpaceUsage;
import com.tallalio.cloud.integration.business.base.DriveInfo;

public class DropBoxInfo implements DriveInfo {
    
    public SpaceUsage usage;

    public DropBoxInfo() {

    }

    @Override
    public long getTotal() {

        if (null != usage) {

            SpaceAllocation allocation = usage.getAllocation();

            // For a team account the total is the team's allocated space, which is shared with the
            // other members.
            if (allocation.isIndividual()) {
                return allocation.getIndividualValue().getAllocated();
            } else {
                // Throws for any allocation that is neither individual nor team
                return allocation.getTeamValue().getAllocated();
            }
        }

        return 0;
    }

    @Override
    public long getUsed() {

        if (null != usage) {
            return usage.getUsed();
        }
        return 0;
    }
}
