/*
 * Carries out Dropbox file operations behind the app's generic cloud interface. Each operation
 * wraps its arguments and the authenticator's current DbxClientV2 in a Runnable task and hands it
 * to the executor, so the network call and every callback run on the executor's thread, not the
 * caller's. The authenticator is the shared state: authenticate parks the callback on it and
 * registers it on the event bus, and signOut clears its config and client. A null folder is sent
 * as the empty path, which the tasks use as the Dropbox root.
 */
package com.tallalio.cloud.integration.business.dropbox;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.dropbox.core.DbxException;
import com.dropbox.core.android.AuthActivity;
import com.dropbox.core.v2.DbxClientV2;
import com.dropbox.core.v2.files.CreateFolderError;
import com.dropbox.core.v2.files.CreateFolderErrorException;
import com.dropbox.core.v2.files.ListFolderResult;
import com.dropbox.core.v2.files.Metadata;
import com.dropbox.core.v2.files.RelocationError;
import com.dropbox.core.v2.files.RelocationErrorException;
import com.dropbox.core.v2.files.WriteMode;
import com.dropbox.core.v2.sharing.ListSharedLinksResult;
import com.dropbox.core.v2.users.SpaceUsage;
import com.tallalio.cloud.integration.activity.DropBoxLoginActivity;
import com.tallalio.cloud.integration.business.EventBusManager;
import com.tallalio.cloud.integration.business.base.CloudManager;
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
import com.tallalio.cloud.integration.model.dropbox.DropBoxFile;
import com.tallalio.cloud.integration.model.error.FileNameException;
import com.tallalio.cloud.integration.model.error.FolderNameException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.Executor;

public class DropBoxManager implements CloudManager {
    /**
     * Runs every task built below; whether tasks run in parallel or one after another depends on
     * the executor passed in.
     */
    public final Executor executor;
    /**
     * Used only by downloads, to resolve the app's external files directory.
     */
    public final Context context;
    /**
     * Holds the app key, the current client and the pending authentication callback; each
     * operation reads the client from it at the moment the operation is called.
     */
    public final DropBoxAuthenticator authenticator;
    
    public DropBoxManager(Context context, DropBoxAuthenticator authenticator, Executor executor) {
        this.context = context;
        this.authenticator = authenticator;
        this.executor = executor;
    }

    public static class Builder {

    }

    /**
     * Always returns true, since every Dropbox operation needs a signed-in client from the
     * authenticator.
     */
    public boolean isAuthenticationRequired() {
        return true;
    }

    /**
     * Clears the stored config and drops the client, so isAuthenticated returns false afterwards;
     * tasks already queued keep the client they captured when they were built.
     */
    @Override
    public void signOut() {
        authenticator.config.clear();
        authenticator.client = null;
    }

    /**
     * Starts the Dropbox sign-in: the callback is stored on the authenticator, which is registered
     * on the event bus before the login screen opens so events posted while it is open can reach
     * it. A null app key throws IllegalArgumentException instead of opening the login screen.
     */
    @Override
    public void authenticate(FragmentActivity activity, AuthenticationCallback authenticationCallback) {

        authenticator.callback = authenticationCallback;

        EventBusManager.getInstance().eventBus.register(authenticator);

        String appKey = authenticator.appKey;

        if (appKey == null) {
            throw new IllegalArgumentException("'appKey' can't be null");
        }

        AuthActivity.Companion.setAuthParams(appKey, null, null);

        Intent intent = new Intent(authenticator.context, AuthActivity.class);
        // Replaces the component set by the constructor, so the intent opens DropBoxLoginActivity
        // rather than AuthActivity.
        intent.setClass(authenticator.context, DropBoxLoginActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Only checks that the authenticator returns a client; no request is made, so an expired token
     * still counts as authenticated here.
     */
    @Override
    public boolean isAuthenticated() {
        return authenticator.getClient() != null;
    }

    /**
     * Uploads into the target's id used as a folder path, or into the root when target is null: a
     * null target and "a.txt" give "" + "/" + "a.txt" = "/a.txt".
     */
    @Override
    public void uploadFile(CloudFile target, String fileName, InputStream stream, DriveFileUploadCallback callback) {
        executor.execute(new UploadFileTask(authenticator.getClient(), null != target ? target.getId() : "", fileName, stream, callback));
    }

    /**
     * Lists a folder, or the root for a null folder, and adapts the task's Dropbox-specific
     * callback to DriveFilesCallback; the stack trace is printed before the failure is forwarded.
     */
    @Override
    public void listFiles(CloudFile folder, DriveFilesCallback callback) {
        executor.execute(new FileLoader(authenticator.getClient(), null != folder ? folder.getId() : "", new DropBoxFilesCallback() {
            @Override
            public void onSuccess(ArrayList<CloudFile> files) {
                if (null != callback) {
                    callback.onFilesLoaded(files);
                }
            }

            @Override
            public void onError(DbxException exception) {

                exception.printStackTrace();

                if (null != callback) {
                    callback.onFilesFailed(exception);
                }
            }
        }));
    }

    /**
     * Wraps the returned SpaceUsage in a DropBoxInfo. Any failure, a network error included, signs
     * the user out before onInfoFailed, so a later isAuthenticated returns false.
     */
    @Override
    public void getDriveInfo(DriveInfoCallback callback) {
        executor.execute(new LoadDriveInfo(authenticator.getClient(), new DropBoxInfoCallback() {
            @Override
            public void onSuccess(SpaceUsage usage) {

                if (null != callback) {

                    DropBoxInfo info = new DropBoxInfo();

                    info.usage = usage;

                    callback.onInfoLoaded(info);
                }
            }

            @Override
            public void onError() {

                signOut();

                if (null != callback) {
                    callback.onInfoFailed();
                }
            }
        }));
    }

    /**
     * The context is handed to the task so the download directory is resolved on the worker
     * thread.
     */
    @Override
    public void downloadFile(CloudFile file, DriveFileDownloadCallback driveFileDownloadCallback) {
        executor.execute(new DownloadFileTask(authenticator.getClient(), file, driveFileDownloadCallback, context));
    }

    /**
     * The file must be non-null here, because its id is read on the caller's thread and used as
     * the Dropbox path to delete.
     */
    @Override
    public void deleteFile(CloudFile file, DriveFileDeleteCallback driveFileDeleteCallback) {
        executor.execute(new DeleteFileTask(authenticator.getClient(), file.getId(), driveFileDeleteCallback));
    }

    /**
     * The file's id is the path whose shared link is reused or created.
     */
    @Override
    public void createPreviewLink(CloudFile file, DriveFilePreviewCallback driveFilePreviewCallback) {
        executor.execute(new CreatePreviewLinkTask(authenticator.getClient(), file.getId(), driveFilePreviewCallback));
    }

    @Override
    public void createFolder(CloudFile folder, String name, DriveFolderCreateCallback callback) {
        executor.execute(new CreateFolderTask(authenticator.getClient(), null != folder ? folder.getId() : "", name, callback));
    }

    /**
     * The whole CloudFile is passed, not just its id, so the task can tell files from folders when
     * it maps a name error.
     */
    @Override
    public void renameFile(CloudFile file, String name, DriveFileRenameCallback callback) {
        executor.execute(new RenameFileTask(authenticator.getClient(), file, name, callback));
    }

    /**
     * The callback is never invoked, and isOfflineSupported below likewise always reports false.
     */
    public void prefetchFiles(CloudFile folder, DriveFilesCallback callback) {
        // Nothing
    }

    public boolean isOfflineSupported() {
        return false;
    }


    /**
     * Internal callback for FileLoader; onError receives the raw DbxException, which listFiles
     * forwards unchanged.
     */
    public interface DropBoxFilesCallback {
        void onSuccess(ArrayList<CloudFile> files);
        void onError(DbxException exception);
    }

    /**
     * Reads every page of a folder listing before reporting anything: the first call returns a
     * page and a cursor, and listFolderContinue is called with the latest cursor while getHasMore
     * is true. A failure on any page discards the entries already gathered and only onError is
     * called.
     */
    public static class FileLoader implements Runnable {
        public final DbxClientV2 client;
        public final String path;
        public final DropBoxFilesCallback callback;

        public FileLoader(DbxClientV2 client, String path, DropBoxFilesCallback callback) {
            this.client = client;
            this.path = path;
            this.callback = callback;
        }

        @Override
        public void run() {

            try {
                // An empty path lists the root folder.
                ListFolderResult result = client.files().listFolder(path);

                ArrayList<CloudFile> files = new ArrayList<>();

                while (true) {

                    for (Metadata metadata : result.getEntries()) {
                        // Each entry is wrapped in a DropBoxFile, whatever its metadata type.
                        files.add(new DropBoxFile(metadata));
                    }

                    if (!result.getHasMore()) {
                        break;
                    }

                    // Continues from the cursor of the page just read; a folder spread over three
                    // pages takes one listFolder and two listFolderContinue calls.
                    result = client.files().listFolderContinue(result.getCursor());
                }

                if (null != callback) {
                    callback.onSuccess(files);
                }
            } catch (DbxException e) {

                if (null != callback) {
                    callback.onError(e);
                }
            }
        }
    }


    /**
     * Internal callback for LoadDriveInfo; onError carries no exception, so the cause of a failure
     * is not passed on.
     */
    public interface DropBoxInfoCallback {
        void onSuccess(SpaceUsage usage);
        void onError();
    }

    /**
     * Fetches the account's space usage in a single call; any DbxException becomes a plain
     * onError.
     */
    public static class LoadDriveInfo implements Runnable {

        public final DbxClientV2 client;
        public final DropBoxInfoCallback callback;

        public LoadDriveInfo(DbxClientV2 client, DropBoxInfoCallback callback) {
            this.client = client;
            this.callback = callback;
        }

        @Override
        public void run() {

            try {
                SpaceUsage usage = client.users().getSpaceUsage();

                if (null != callback) {
                    callback.onSuccess(usage);
                }

            } catch (DbxException e) {

                if (null != callback) {
                    callback.onError();
                }
            }
        }
    }

    
    /**
     * Downloads a file to the external files directory under the file's own name, replacing an
     * earlier copy with the same name. If the local file cannot be recreated the failure is
     * reported as UnknownError, while I/O and Dropbox errors are reported with their own
     * exception; onDownloaded receives the local File.
     */
    public static class DownloadFileTask implements Runnable {
        public final DbxClientV2 client;
        public final CloudFile file;
        public final DriveFileDownloadCallback callback;
        public final Context context;

        public DownloadFileTask(DbxClientV2 client, CloudFile file, DriveFileDownloadCallback callback, Context context) {
            this.client = client;
            this.file = file;
            this.callback = callback;
            this.context = context;
        }

        @Override
        public void run() {
            File f = new File(context.getExternalFilesDir(null), file.getName());

            try {

                // Removes any earlier copy first so createNewFile can succeed; a false return from
                // createNewFile means a file of that name still exists.
                f.delete();

                if (!f.createNewFile()) {

                    if (null != callback) {
                        callback.onDownloadFailed(new UnknownError());
                    }
                    return;
                }
            } catch (IOException e) {
                if (null != callback) {
                    callback.onDownloadFailed(e);
                }
                return;
            }

            // The file id is sent as the Dropbox path, and the body is streamed straight into the
            // local file.
            try (FileOutputStream out = new FileOutputStream(f)) {
                client.files().download(file.getId()).download(out);

                if (null != callback) {
                    callback.onDownloaded(f);
                }
            } catch (DbxException e) {

                if (null != callback) {
                    callback.onDownloadFailed(e);
                }

            } catch (IOException e) {
                if (null != callback) {
                    callback.onDownloadFailed(e);
                }
            }
        }
    }


    /**
     * Deletes the item at the id path; success and failure each reach the callback once, and
     * nothing happens without a callback.
     */
    public static class DeleteFileTask implements Runnable {
        public final DbxClientV2 client;
        public final String fileId;
        public final DriveFileDeleteCallback callback;

        public DeleteFileTask(DbxClientV2 client, String fileId, DriveFileDeleteCallback callback) {
            this.client = client;
            this.fileId = fileId;
            this.callback = callback;
        }

        @Override
        public void run() {
            try {
                client.files().deleteV2(fileId);

                if (null != callback) {
                    callback.onDeleted();
                }
            } catch (DbxException e) {
                if (null != callback) {
                    callback.onDeleteFailed(e);
                }
            }
        }
    }


    /**
     * Produces a shareable URL for the path: existing shared links are listed first, and a new
     * link is created only when none is found.
     */
    public static class CreatePreviewLinkTask implements Runnable {
        public final DbxClientV2 client;
        public final String path;
        public final DriveFilePreviewCallback callback;

        public CreatePreviewLinkTask(DbxClientV2 client, String path, DriveFilePreviewCallback callback) {
            this.client = client;
            this.path = path;
            this.callback = callback;
        }

        @Override
        public void run() {
            try {
                ListSharedLinksResult result = client.sharing()
                        .listSharedLinksBuilder()
                        .withPath(path)
                        .start();

                String url = null;

                // Reuse an existing shared link, otherwise create a new one
                if (!result.getLinks().isEmpty()) {
                    url = result.getLinks().get(0).getUrl();
                }

                // Also handles a listed link whose URL is empty, which leads to creating a fresh
                // link.
                if (TextUtils.isEmpty(url)) {
                    url = client.sharing().createSharedLinkWithSettings(path).getUrl();
                }

                if (null != callback) {

                    // A created link that still has an empty URL is reported as a failure with
                    // UnknownError.
                    if (!TextUtils.isEmpty(url)) {
                        callback.onPreviewReady(url);
                    } else {
                        callback.onPreviewFailed(new UnknownError());
                    }
                }

            } catch (DbxException e) {

                if (null != callback) {
                    callback.onPreviewFailed(e);
                }
            }
        }
    }

    /**
     * Creates parentPath + "/" + folderName: "/docs" and "old" give "/docs/old", and an empty
     * parent with "old" gives "/old" at the root.
     */
    public static class CreateFolderTask implements Runnable {
        public final DbxClientV2 client;
        public final String parentPath;
        public final String folderName;
        public final DriveFolderCreateCallback callback;

        public CreateFolderTask(DbxClientV2 client, String parentPath, String folderName, DriveFolderCreateCallback callback) {
            this.client = client;
            this.parentPath = parentPath;
            this.folderName = folderName;
            this.callback = callback;
        }

        @Override
        public void run() {
            try {
                client.files().createFolderV2(parentPath + "/" + folderName);

                if (null != callback) {
                    callback.onCreated();
                }
            } catch (DbxException e) {

                // Without a callback the error is dropped.
                if (null == callback) {
                    return;
                }
                // Errors tagged PATH, such as a name that conflicts with an existing item or is
                // malformed, are reported as FolderNameException so they show up as a naming
                // problem; any other error is passed on as is.
                if (e instanceof CreateFolderErrorException && ((CreateFolderErrorException) e).errorValue.tag() == CreateFolderError.Tag.PATH) {
                    callback.onCreateFailed(new FolderNameException());
                } else {
                    callback.onCreateFailed(e);
                }
            }
        }
    }

    /**
     * Renames by moving the item to a new path in the same parent folder, so only the last path
     * segment changes.
     */
    public static class RenameFileTask implements Runnable {
        public final DbxClientV2 client;
        public final CloudFile file;
        public final String newName;
        public final DriveFileRenameCallback callback;

        public RenameFileTask(DbxClientV2 client, CloudFile file, String newName, DriveFileRenameCallback callback) {
            this.client = client;
            this.file = file;
            this.newName = newName;
            this.callback = callback;
        }

        @Override
        public void run() {
            CloudFile f = file;

            try {
                String oldPath = f.getId();
                // Replace the last path segment with the new name
                int separator = Math.max(oldPath.lastIndexOf('/'), oldPath.lastIndexOf('\\'));
                // For "/docs/a.txt" and "b.txt", separator is 5, the substring keeps "/docs/" and
                // the target is "/docs/b.txt"; with no separator, separator is -1 and the target
                // is just the new name.
                String path = oldPath.substring(0, separator + 1) + newName;

                client.files().moveV2(oldPath, path);

                if (null != callback) {
                    callback.onRenamed();
                }

            } catch (DbxException e) {

                if (null != callback) {

                    if (e instanceof RelocationErrorException) {

                        // A TO error means the destination path was rejected, for example because
                        // the name is taken or invalid, so it is reported as FileNameException for
                        // files and FolderNameException for folders.
                        if (((RelocationErrorException) e).errorValue.tag() == RelocationError.Tag.TO) {

                            if(f.isFile()) {
                                callback.onRenameFailed(new FileNameException());
                            } else {
                                callback.onRenameFailed(new FolderNameException());
                            }

                            // Returning here stops the generic onRenameFailed below from firing a
                            // second time.
                            return;
                        }
                    }

                    callback.onRenameFailed(e);
                }
            }
        }
    }


    /**
     * Uploads the whole stream to folderPath + "/" + fileName in a single request, reporting
     * success or the first error to the callback.
     */
    public static class UploadFileTask implements Runnable {
        public final DbxClientV2 client;
        public final String folderPath;
        public final String fileName;
        public final InputStream stream;
        public final DriveFileUploadCallback callback;

        public UploadFileTask(DbxClientV2 client, String folderPath, String fileName, InputStream stream, DriveFileUploadCallback callback) {
            this.client = client;
            this.folderPath = folderPath;
            this.fileName = fileName;
            this.stream = stream;
            this.callback = callback;
        }

        @Override
        public void run() {

            try {
                String path = folderPath + "/" + fileName;

                // WriteMode.ADD never overwrites an existing file at the target path.
                client.files()
                        .uploadBuilder(path)
                        .withMode(WriteMode.ADD)
                        .uploadAndFinish(stream);

                if (null != callback) {
                    callback.onUploaded();
                }
            } catch (DbxException e) {
                if (null != callback) {
                    callback.onUploadFailed(e);
                }
            } catch (IOException e) {
                // Raised when reading the input stream or sending the body fails, and reported the
                // same way as a Dropbox error.
                if (null != callback) {
                    callback.onUploadFailed(e);
                }
            }
        }
    }
}
