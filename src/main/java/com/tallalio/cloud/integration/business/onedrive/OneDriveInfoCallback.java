/*
 * Turns the Graph drive resource into a OneDriveInfo that carries only its quota, and passes it to
 * onInfoLoaded. A failed drive request is treated as a lost session: the manager is signed out,
 * clearing the stored token and Graph client. Then onInfoFailed is called, without the exception.
 */
package com.tallalio.cloud.integration.business.onedrive;

import com.microsoft.graph.concurrency.ICallback;
import com.microsoft.graph.core.ClientException;
import com.microsoft.graph.models.extensions.Drive;
import com.microsoft.graph.models.extensions.Quota;
import com.tallalio.cloud.integration.model.callback.DriveInfoCallback;

class OneDriveInfoCallback implements ICallback<Drive>
{
    public final DriveInfoCallback      callback;
    public final OneDriveManager manager;

    public OneDriveInfoCallback(OneDriveManager manager, DriveInfoCallback callback)
    {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void success(Drive graphDrive)
    {
        DriveInfoCallback callback = this.callback;

        if (callback != null) {
            Quota quota = graphDrive.quota;
            OneDriveInfo info = new OneDriveInfo();
            info.quota = quota;
            callback.onInfoLoaded(info);
        }
    }

    @Override
    public void failure(ClientException e)
    {
        // Runs even when callback is null, so any failure of the info request forces a new login.
        this.manager.signOut();

        DriveInfoCallback callback = this.callback;

        if (callback != null) {
            callback.onInfoFailed();
        }
    }
}
