/*
 * Forwards the outcome of a Graph delete request to DriveFileDeleteCallback, doing nothing when
 * that callback is null.
 */
package com.tallalio.cloud.integration.business.onedrive;

import com.microsoft.graph.concurrency.ICallback;
import com.microsoft.graph.core.ClientException;
import com.microsoft.graph.models.extensions.DriveItem;
import com.tallalio.cloud.integration.model.callback.DriveFileDeleteCallback;

class OneDriveDeleteCallback implements ICallback<DriveItem>
{
    public final DriveFileDeleteCallback callback;

    public OneDriveDeleteCallback(DriveFileDeleteCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void success(DriveItem driveItem)
    {
        DriveFileDeleteCallback callback = this.callback;

        if (callback != null) {
            callback.onDeleted();
        }
    }

    @Override
    public void failure(ClientException e)
    {
        // Errors are passed on unchanged, with no mapping of HTTP status codes.
        DriveFileDeleteCallback callback = this.callback;

        if (callback != null) {
            callback.onDeleteFailed(e);
        }
    }
}
