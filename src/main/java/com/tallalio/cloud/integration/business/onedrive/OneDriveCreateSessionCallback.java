/*
 * Receives the result of creating a Graph upload session and starts the upload. On success it
 * builds a OneDriveManager.UploadTask from the session, the stream and a Graph client taken from
 * the manager's authenticator, and runs it on the manager's executor. There the chunked upload and
 * its progress callback report the outcome. If the session cannot be created, the stream is not
 * read and the failure goes straight to onUploadFailed.
 */
package com.tallalio.cloud.integration.business.onedrive;

import com.microsoft.graph.concurrency.ICallback;
import com.microsoft.graph.core.ClientException;
import com.microsoft.graph.models.extensions.IGraphServiceClient;
import com.microsoft.graph.models.extensions.UploadSession;
import com.tallalio.cloud.integration.model.callback.DriveFileUploadCallback;

import java.io.InputStream;
import java.util.concurrent.Executor;

class OneDriveCreateSessionCallback implements ICallback<UploadSession>
{
    public final DriveFileUploadCallback callback;
    public final OneDriveManager manager;
    public final InputStream     stream;

    public OneDriveCreateSessionCallback(OneDriveManager manager, InputStream stream, DriveFileUploadCallback callback)
    {
        this.manager = manager;
        this.stream = stream;
        this.callback = callback;
    }

    @Override
    public void success(UploadSession uploadSession)
    {
        final Executor executor = this.manager.executor;
        // The client is fetched when the session arrives, not when the upload was requested.
        final IGraphServiceClient client = this.manager.authenticator.getGraphServiceClient();

        OneDriveManager.UploadTask task = new OneDriveManager.UploadTask();
        task.client = client;
        task.session = uploadSession;
        task.stream = stream;
        task.callback = callback;

        executor.execute(task);
    }

    @Override
    public void failure(ClientException e)
    {
        DriveFileUploadCallback callback = this.callback;

        if (callback != null) {
            callback.onUploadFailed(e);
        }
    }
}
