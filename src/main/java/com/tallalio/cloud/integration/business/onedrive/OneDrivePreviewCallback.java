/*
 * Passes the web URL of a newly created sharing link to onPreviewReady, or the request error to
 * onPreviewFailed. With a null callback, both results are dropped.
 */
package com.tallalio.cloud.integration.business.onedrive;

import com.microsoft.graph.concurrency.ICallback;
import com.microsoft.graph.core.ClientException;
import com.microsoft.graph.models.extensions.Permission;
import com.tallalio.cloud.integration.model.callback.DriveFilePreviewCallback;

class OneDrivePreviewCallback implements ICallback<Permission>
{
    public final DriveFilePreviewCallback callback;

    public OneDrivePreviewCallback(DriveFilePreviewCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void success(Permission permission)
    {
        DriveFilePreviewCallback callback = this.callback;

        if (callback != null) {
            // The URL comes from the link facet of the returned permission, which
            // createPreviewLink requests as an anonymous view link.
            callback.onPreviewReady(permission.link.webUrl);
        }
    }

    @Override
    public void failure(ClientException e)
    {
        DriveFilePreviewCallback callback = this.callback;

        if (callback != null) {
            callback.onPreviewFailed(e);
        }
    }
}
