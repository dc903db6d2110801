/*
 * Receives the outcome of a ChunkedUploadProvider run started by OneDriveManager.UploadTask and
 * forwards it to the callback stored on that task. It calls onUploaded when the provider reports
 * the uploaded DriveItem, and onUploadFailed with the Graph error otherwise.
 */
package com.tallalio.cloud.integration.business.onedrive;

import com.microsoft.graph.concurrency.IProgressCallback;
import com.microsoft.graph.core.ClientException;
import com.microsoft.graph.models.extensions.DriveItem;
import com.tallalio.cloud.integration.model.callback.DriveFileUploadCallback;

class OneDriveUploadProgressCallback implements IProgressCallback<DriveItem>
{
    public final OneDriveManager.UploadTask task;

    public OneDriveUploadProgressCallback(OneDriveManager.UploadTask task)
    {
        this.task = task;
    }

    @Override
    public void progress(long current, long max)
    {

    }

    @Override
    public void success(DriveItem driveItem)
    {
        // The callback is read from the task at the time of the call rather than copied when this
        // object was built.
        DriveFileUploadCallback callback = this.task.callback;

        if (callback != null) {
            callback.onUploaded();
        }
    }

    @Override
    public void failure(ClientException ex)
    {
        DriveFileUploadCallback callback = this.task.callback;

        if (callback != null) {
            callback.onUploadFailed(ex);
        }
    }
}
