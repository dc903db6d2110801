/*
 * Reports the outcome of a Graph rename to DriveFileRenameCallback. A 409 Conflict response
 * becomes a name error whose type follows the renamed item: FileNameException when the CloudFile
 * is a file, FolderNameException otherwise. Other failures pass through unchanged.
 */
package com.tallalio.cloud.integration.business.onedrive;

import com.microsoft.graph.concurrency.ICallback;
import com.microsoft.graph.core.ClientException;
import com.microsoft.graph.http.GraphServiceException;
import com.microsoft.graph.models.extensions.DriveItem;
import com.tallalio.cloud.integration.model.base.CloudFile;
import com.tallalio.cloud.integration.model.callback.DriveFileRenameCallback;
import com.tallalio.cloud.integration.model.error.FileNameException;
import com.tallalio.cloud.integration.model.error.FolderNameException;
import java.net.HttpURLConnection;

class OneDriveRenameCallback implements ICallback<DriveItem>
{
    public final DriveFileRenameCallback callback;
    /**
     * Kept only to choose between the two name errors on a conflict.
     */
    public final CloudFile               file;

    public OneDriveRenameCallback(DriveFileRenameCallback callback, CloudFile file)
    {
        this.callback = callback;
        this.file = file;
    }

    @Override
    public void success(DriveItem driveItem)
    {
        DriveFileRenameCallback callback = this.callback;

        if (callback != null) {
            callback.onRenamed();
        }
    }

    @Override
    public void failure(ClientException e)
    {
        DriveFileRenameCallback callback = this.callback;

        if (callback != null) {
            // 409 Conflict: an item with that name already exists.
            if (e instanceof GraphServiceException && ((GraphServiceException) e).getResponseCode() == HttpURLConnection.HTTP_CONFLICT) {
                // For example, renaming a folder to the name of an existing item gives a 409 and
                // so FolderNameException. A 403 response, or a ClientException that is not a
                // GraphServiceException, is passed on as is.
                if (this.file.isFile()) {
                    callback.onRenameFailed(new FileNameException());
                } else {
                    callback.onRenameFailed(new FolderNameException());
                }
            } else {
                callback.onRenameFailed(e);
            }
        }
    }
}
