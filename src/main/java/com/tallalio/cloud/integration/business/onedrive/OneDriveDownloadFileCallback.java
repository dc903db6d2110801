/*
 * Takes the content stream of a downloaded Graph item and hands it to a
 * OneDriveManager.DownloadTask. That task writes it, on the manager's executor, into the app's
 * external files directory under the CloudFile's name. Before scheduling, isInside resolves the
 * target path canonically and refuses any name that would land outside that directory, reporting
 * an IOException instead. Request failures are passed to onDownloadFailed unchanged.
 */
package com.tallalio.cloud.integration.business.onedrive;

import com.microsoft.graph.concurrency.ICallback;
import com.microsoft.graph.core.ClientException;
import com.tallalio.cloud.integration.model.base.CloudFile;
import com.tallalio.cloud.integration.model.callback.DriveFileDownloadCallback;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

class OneDriveDownloadFileCallback implements ICallback<InputStream>
{
    public final DriveFileDownloadCallback callback;
    public final OneDriveManager            manager;
    public final CloudFile                  file;

    public OneDriveDownloadFileCallback(OneDriveManager manager, CloudFile file, DriveFileDownloadCallback callback)
    {
        this.manager = manager;
        this.file = file;
        this.callback = callback;
    }

    @Override
    public void success(InputStream inputStream)
    {
        final OneDriveManager mgr = this.manager;
        final Executor executor = mgr.executor;
        String name = file.getName();

        OneDriveManager.DownloadTask task = new OneDriveManager.DownloadTask();
        File externalFilesDir = mgr.context.getExternalFilesDir(null);
        File target = new File(externalFilesDir, name);

        if (!isInside(externalFilesDir, target)) {
            if (callback != null) {
                callback.onDownloadFailed(new IOException("Invalid file name: " + name));
            }
            return;
        }

        task.file = target;
        task.stream = inputStream;
        task.callback = callback;

        executor.execute(task);
    }

    /**
     * Canonical paths resolve "..", "." and symbolic links, so for a base /data/files the name
     * "../a.txt" becomes /data/a.txt and is rejected. The separator is appended so that a sibling
     * such as /data/files2/x, which shares the text prefix, is rejected too. A null base falls
     * back to the working directory, and a path that cannot be resolved counts as outside.
     */
    private static boolean isInside(File baseDir, File target)
    {
        try {
            String base = (baseDir != null ? baseDir : new File(".")).getCanonicalPath();
            String path = target.getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return path.startsWith(prefix);
        } catch (IOException ex) {
            return false;
        }
    }

    @Override
    public void failure(ClientException e)
    {
        DriveFileDownloadCallback callback = this.callback;

        if (callback != null) {
            callback.onDownloadFailed(e);
        }
    }
}
