/*
 * Adapts a Graph folder-creation request to the app's DriveFolderCreateCallback. A created item is
 * reported as onCreated. A failure goes to onCreateFailed, with a 409 name conflict turned into
 * FolderNameException so callers can tell a taken name from other errors.
 */
package com.tallalio.cloud.integration.business.onedrive;

import com.microsoft.graph.concurrency.ICallback;
import com.microsoft.graph.core.ClientException;
import com.microsoft.graph.http.GraphServiceException;
import com.microsoft.graph.models.extensions.DriveItem;
import com.tallalio.cloud.integration.model.callback.DriveFolderCreateCallback;
import com.tallalio.cloud.integration.model.error.FolderNameException;
import java.net.HttpURLConnection;

class OneDriveCreateFolderCallback implements ICallback<DriveItem>
{
    /**
     * May be null; both handlers then do nothing.
     */
    public final DriveFolderCreateCallback callback;

    public OneDriveCreateFolderCallback(DriveFolderCreateCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void success(DriveItem driveItem)
    {
        // The returned DriveItem is not used; only the fact of creation is passed on.
        DriveFolderCreateCallback callback = this.callback;

        if (callback != null) {
            callback.onCreated();
        }
    }

    @Override
    public void failure(ClientException e)
    {
        DriveFolderCreateCallback callback = this.callback;

        if (callback != null) {
            // 409 Conflict: a folder with that name already exists.
            if (e instanceof GraphServiceException && ((GraphServiceException) e).getResponseCode() == HttpURLConnection.HTTP_CONFLICT) {
                callback.onCreateFailed(new FolderNameException());
            } else {
                callback.onCreateFailed(e);
            }
        }
    }
}
