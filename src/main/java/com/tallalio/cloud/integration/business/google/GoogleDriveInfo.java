/*
 * Adapts the storage quota in a Drive About resource to the app's DriveInfo byte totals. Both
 * totals report 0 while no About is set.
 */
package com.tallalio.cloud.integration.business.google;

import com.google.api.services.drive.model.About;
import com.tallalio.cloud.integration.business.base.DriveInfo;

public class GoogleDriveInfo implements DriveInfo {
	public About about;

	@Override
	public long getTotal() {
		long limit = 0;
		About about = this.about;
		if (about != null) {
			Long l = about.getStorageQuota().getLimit();
			// Drive leaves the quota limit unset for unlimited storage, so the total stays 0 in
			// that case.
			if (l != null) {
				limit = l;
			}
		}
		return limit;
	}

	@Override
	public long getUsed() {
		About about = this.about;
		if (about != null) {
			return about.getStorageQuota().getUsageInDrive();
		}
		return 0;
	}
}
