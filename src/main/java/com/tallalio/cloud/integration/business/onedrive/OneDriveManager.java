/*
 * Implements the shared drive operations against a user's OneDrive through the Microsoft Graph
 * client held by the OneDriveAuthenticator. Each operation builds one Graph request and hands its
 * result to a small callback object that translates it for the app's callback interfaces.
 * Downloads and uploads then continue as Runnable tasks on the injected executor. File listings
 * are paged: OneDriveFilesCallback stores the next-page request builder in pendingPage,
 * hasMorePages reports whether one exists, and loadMoreFiles fetches it. Items passed in are cast
 * to OneDriveFile for their drive id.
 */
package com.tallalio.cloud.integration.business.onedrive;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.google.common.io.ByteStreams;
import com.microsoft.graph.concurrency.ChunkedUploadProvider;
import com.microsoft.graph.concurrency.ICallback;
import com.microsoft.graph.core.ClientException;
import com.microsoft.graph.http.IBaseCollectionPage;
import com.microsoft.graph.http.IRequestBuilder;
import com.microsoft.graph.models.extensions.DriveItem;
import com.microsoft.graph.models.extensions.Folder;
import com.microsoft.graph.models.extensions.IGraphServiceClient;
import com.microsoft.graph.models.extensions.UploadSession;
import com.microsoft.graph.requests.extensions.IDriveItemCollectionRequestBuilder;
import com.microsoft.graph.requests.extensions.IDriveSharedWithMeCollectionRequestBuilder;
import com.tallalio.cloud.integration.business.SharedDriveManager;
import com.tallalio.cloud.integration.model.base.CloudFile;
import com.tallalio.cloud.integration.model.callback.AuthenticationCallback;
import com.tallalio.cloud.integration.model.callback.DriveFileDeleteCallback;
import com.tallalio.cloud.integration.model.callback.DriveFileDownloadCallback;
import com.tallalio.cloud.integration.model.callback.DriveFilePreviewCallback;
import com.tallalio.cloud.integration.model.callback.DriveFileRenameCallback;
import com.tallalio.cloud.integration.model.callback.DriveFileUploadCallback;
import com.tallalio.cloud.integration.model.callback.DriveFilesCallback;
import com.tallalio.cloud.integration.model.callback.DriveFolderCreateCallback;
import com.tallalio.cloud.integration.model.callback.DriveInfoCallback;
import com.tallalio.cloud.integration.model.onedrive.OneDriveFile;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class OneDriveManager extends SharedDriveManager
{
    /**
     * Supplies getExternalFilesDir when a download picks its target file.
     */
    public final Context           context;
    public final OneDriveAuthenticator authenticator;
    /**
     * Runs the UploadTask and DownloadTask instances that the session and download callbacks
     * create.
     */
    public final Executor          executor;
    /**
     * Next-page builder of the last listing, or null when that listing had no further page. It is
     * written by OneDriveFilesCallback.success and read by hasMorePages and loadMoreFiles. A
     * listing started with loadFiles overwrites it when its first page arrives.
     */
    public       IRequestBuilder    pendingPage;

    public OneDriveManager(Context context, OneDriveAuthenticator authenticator, Executor executor)
    {
        this.context = context;
        this.authenticator = authenticator;
        this.executor = executor;
    }

    @Override
    public void signOut()
    {
        // The stored token is dropped first, then the cached account and Graph client, so a new
        // login is needed before further Graph calls.
        OneDriveAuthenticator authenticator = this.authenticator;

        authenticator.config.clear();

        if (authenticator.account != null) {
            authenticator.account = null;
        }

        authenticator.graphClient = null;
    }

    public boolean isAvailable()
    {
        return true;
    }

    @Override
    public void getDriveInfo(DriveInfoCallback callback)
    {
        // Reads the graphClient field directly, so it needs a completed authentication; after
        // signOut that field is null. A failure of this request also signs the user out through
        // OneDriveInfoCallback.
        this.authenticator.graphClient
                          .me()
                          .drive()
                          .buildRequest()
                          .get(new OneDriveInfoCallback(this, callback));
    }

    @Override
    public void authenticate(FragmentActivity activity, AuthenticationCallback callback)
    {
        this.authenticator.acquireToken(activity, callback);
    }

    @Override
    public void deleteFile(CloudFile file, DriveFileDeleteCallback callback)
    {
        // The cast needs the file to be a OneDriveFile, as the listings produce. driveId selects
        // the drive, which for shared items differs from the user's own.
        OneDriveFile oneDriveFile = (OneDriveFile) file;

        this.authenticator.graphClient
                          .drives(oneDriveFile.driveId)
                          .items(oneDriveFile.fileId)
                          .buildRequest()
                          .delete(new OneDriveDeleteCallback(callback));
    }

    public boolean hasMorePages()
    {
        return this.pendingPage != null;
    }

    @Override
    public boolean isAuthenticated()
    {
        return authenticator.getGraphServiceClient() != null;
    }

    @Override
    public void createPreviewLink(CloudFile file, DriveFilePreviewCallback callback)
    {
        String driveId = ((OneDriveFile) file).driveId;

        IGraphServiceClient graphClient = authenticator.graphClient;

        // Requests a link of type "view" with scope "anonymous"; the three trailing nulls leave
        // the optional link parameters unset. OneDrivePreviewCallback passes the link's webUrl
        // back.
        graphClient.drives(driveId).items(file.getId()).createLink("view", "anonymous", null, null, null).buildRequest().post(new OneDrivePreviewCallback(callback));
    }

    @Override
    public void downloadFile(CloudFile file, final DriveFileDownloadCallback callback)
    {
        final String driveId = ((OneDriveFile) file).driveId;
        // The content request yields an InputStream; writing it to disk is left to
        // OneDriveDownloadFileCallback and DownloadTask.
        authenticator.graphClient
                     .drives(driveId)
                     .items(file.getId())
                     .content()
                     .buildRequest().get(new OneDriveDownloadFileCallback(this, file, callback));
    }

    @Override
    public void renameFile(CloudFile file, String newName, DriveFileRenameCallback callback)
    {
        // A DriveItem with only name set makes the PATCH change just the name. A 409 for a taken
        // name becomes FileNameException or FolderNameException in OneDriveRenameCallback.
        DriveItem request = new DriveItem();
        request.name = newName;

        String driveId = ((OneDriveFile) file).driveId;

        authenticator.graphClient.drives(driveId).items(file.getId()).buildRequest().patch(request, new OneDriveRenameCallback(callback, file));
    }

    @Override
    public void doCreateFolder(CloudFile parent, String name, DriveFolderCreateCallback callback)
    {
        DriveItem driveItem = new DriveItem();
        driveItem.name = name;
        // The empty Folder facet is what marks the new item as a folder rather than a file.
        driveItem.folder = new Folder();

        OneDriveCreateFolderCallback workCallback = new OneDriveCreateFolderCallback(callback);

        // A null parent means the root of the signed-in user's drive; otherwise the folder goes
        // under parent, in parent's own drive.
        if (parent == null) {
            authenticator.graphClient.me().drive().root().children().buildRequest().post(driveItem, workCallback);
        } else {
            OneDriveFile item = (OneDriveFile) parent;

            authenticator.graphClient.drives(item.driveId).items(parent.getId()).children().buildRequest().post(driveItem, workCallback);
        }
    }

    /**
     * Fetches the page stored in pendingPage, matching the two builder types the listings produce:
     * shared-with-me and folder children. parent is not used. When pendingPage is null or of
     * another type, no request is made and callback is never called, so callers check hasMorePages
     * first. The default constructor is used, so items on later pages are marked shared only when
     * they carry a remoteItem.
     */
    public void loadMoreFiles(CloudFile parent, DriveFilesCallback callback)
    {
        OneDriveFilesCallback workCallback = new OneDriveFilesCallback(callback);

        if (this.pendingPage instanceof IDriveSharedWithMeCollectionRequestBuilder) {
            IDriveSharedWithMeCollectionRequestBuilder page = (IDriveSharedWithMeCollectionRequestBuilder) this.pendingPage;

            page.buildRequest().get(workCallback);
        } else if (this.pendingPage instanceof IDriveItemCollectionRequestBuilder) {
            IDriveItemCollectionRequestBuilder page = (IDriveItemCollectionRequestBuilder) this.pendingPage;

            page.buildRequest().get(workCallback);
        }
    }

    @Override
    public void loadFiles(CloudFile parent, boolean shared, DriveFilesCallback callback)
    {
        OneDriveAuthenticator authenticator = this.authenticator;

        // A parent folder is listed in its own drive by id. Without a parent, the shared flag
        // picks between the items shared with the user and the root of the user's own drive. Only
        // the shared-with-me listing passes shared to OneDriveFilesCallback.
        if (parent != null) {
            OneDriveFile item = (OneDriveFile) parent;

            authenticator.graphClient.drives(item.driveId).items(parent.getId()).children().buildRequest().get(new OneDriveFilesCallback(callback));
        } else {
            if (shared) {
                authenticator.graphClient.me().drive().sharedWithMe().buildRequest().get(new OneDriveFilesCallback(callback, shared));
            } else {
                authenticator.graphClient.me().drive().root().children().buildRequest().get(new OneDriveFilesCallback(callback));
            }
        }
    }

    @Override
    public void doUpload(CloudFile upload, String path, final InputStream stream, DriveFileUploadCallback callback)
    {
        final OneDriveManager manager = this;

        OneDriveCreateSessionCallback sessionCallback = new OneDriveCreateSessionCallback(manager, stream, callback);

        // Uri.encode also encodes slashes, so a path like "a/b.txt" is sent as the single child
        // name "a%2Fb.txt". A null upload targets the user's drive root; otherwise the file goes
        // under that folder.
        if (upload == null) {
            authenticator.graphClient.me().drive().root().children().byId(Uri.encode(path)).createUploadSession(null).buildRequest().post(sessionCallback);
        } else {
            OneDriveFile file = (OneDriveFile) upload;

            authenticator.graphClient.drives(file.driveId).items(upload.getId()).children().byId(Uri.encode(path)).createUploadSession(null).buildRequest().post(sessionCallback);
        }
    }

    /**
     * Fields are filled in by OneDriveCreateSessionCallback before the task reaches the executor.
     * run reports an IOException from reading the stream, while errors of the chunked upload
     * itself arrive through OneDriveUploadProgressCallback.
     */
    public static final class UploadTask implements Runnable
    {
        public DriveFileUploadCallback callback;
        public IGraphServiceClient     client;

        public UploadSession session;

        public InputStream stream;

        @Override
        public void run()
        {
            try {
                upload2();
            } catch (IOException ex) {
                if (this.callback != null) {
                    this.callback.onUploadFailed(ex);
                }
            }
        }

        /**
         * The provider needs the total size before sending. For a 5,000,000-byte stream that is
         * not a FileInputStream, the whole content is held as a 5,000,000-byte array while it
         * uploads.
         */
        public void upload2() throws IOException
        {
            long streamSize;

            // For a FileInputStream, the channel size is the full file length. Any other stream's
            // length is known only once it has been read to its end, so it is read into memory.
            if (stream instanceof FileInputStream) {
                streamSize = ((FileInputStream) this.stream).getChannel().size();
            } else {
                byte[] content = ByteStreams.toByteArray(this.stream);
                // The original stream has been read to its end, so the provider must read from the
                // in-memory copy instead.
                this.stream = new ByteArrayInputStream(content);
                streamSize = content.length;
            }

            ChunkedUploadProvider<DriveItem> chunkedUploadProvider = new ChunkedUploadProvider<>(this.session, this.client, this.stream, streamSize, DriveItem.class);

            chunkedUploadProvider.upload(new OneDriveUploadProgressCallback(this));
        }
    }

    /**
     * Task to asynchronously download the file.
     */
    public final static class DownloadTask implements Runnable
    {
        public DriveFileDownloadCallback callback;
        public File                      file;
        public InputStream               stream;

        @Override
        public void run()
        {
            DriveFileDownloadCallback callback = this.callback;
            File target = this.file;

            try {
                // Delete if file already exists.
                target.delete();
                // createNewFile returns false when the file still exists, for example if delete
                // failed. That case is reported as an UnknownError rather than an IOException.
                boolean sucessFullyCreated = target.createNewFile();

                if (!sucessFullyCreated) {
                    if (callback != null) {
                        callback.onDownloadFailed(new UnknownError());
                    }
                    return;
                }

                InputStream oneDriveStream = this.stream;

                // The file is flushed and closed before onDownloaded, so the receiver gets a
                // complete file; a failed copy closes it too.
                try (OutputStream fileOutput = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    int count     = 0;

                    // Copies in blocks of up to 8192 bytes until read stops returning data.
                    while ((count = oneDriveStream.read(buffer)) > 0) {
                        fileOutput.write(buffer, 0, count);
                    }

                    fileOutput.flush();
                }

                if (callback != null) {
                    callback.onDownloaded(target);
                }
            } catch (IOException ex) {
                if (callback != null) {
                    callback.onDownloadFailed(ex);
                }
            } finally {
                // The task owns the server's content stream: closing it releases the connection.
                if (this.stream != null) {
                    try {
                        this.stream.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }

    /**
     * Non-static so that success can write the enclosing manager's pendingPage. It maps each Graph
     * item of a page to a OneDriveFile and hands the whole page to onFilesLoaded.
     */
    public class OneDriveFilesCallback<I extends DriveItem, R extends IRequestBuilder> implements ICallback<IBaseCollectionPage<I, R>>
    {
        public final DriveFilesCallback callback;
        /**
         * Default shared value for each item of the page; only the shared-with-me listing sets it
         * true.
         */
        public final Boolean            sharedWithMe;

        public OneDriveFilesCallback(DriveFilesCallback callback)
        {
            this.sharedWithMe = false;
            this.callback = callback;
        }

        public OneDriveFilesCallback(DriveFilesCallback callback, boolean shared)
        {
            this.sharedWithMe = shared;
            this.callback = callback;
        }

        @Override
        public void success(IBaseCollectionPage<I, R> iBaseCollectionPage)
        {
            List<CloudFile> driveFiles = new ArrayList<>();

            for (I item : iBaseCollectionPage.getCurrentPage()) {
                OneDriveFile driveFile = new OneDriveFile();
                driveFile.fileId = item.id;
                driveFile.shared = this.sharedWithMe;

                // Items from another drive carry their drive id on the remote item.
                if (item.remoteItem != null) {
                    driveFile.shared = true;
                    driveFile.driveId = item.remoteItem.parentReference.driveId;
                } else if (item.parentReference != null) {
                    driveFile.driveId = item.parentReference.driveId;
                }

                driveFile.fileName = item.name;
                driveFile.fileFlag = item.file != null;

                driveFiles.add(driveFile);
            }

            // getNextPage gives null on the last page, which makes hasMorePages false. pendingPage
            // is set before onFilesLoaded, so the receiver can already ask hasMorePages.
            @SuppressWarnings("unchecked")
            R nextPage = iBaseCollectionPage.getNextPage();

            pendingPage = nextPage;

            if (this.callback != null) {
                this.callback.onFilesLoaded(driveFiles);
            }
        }

        @Override
        public void failure(ClientException e)
        {
            // pendingPage is left unchanged on failure, so loadMoreFiles requests the same page
            // again.
            if (this.callback != null) {
                this.callback.onFilesFailed(e);
            }
        }
    }

    public static class Builder {}
}
