/*
 * Implements the `CloudManager` operations on top of the Box SDK. Each operation takes the current
 * session from the authenticator, builds an SDK request and turns it into a `BoxFutureTask`. It
 * then attaches a listener that maps the response onto the caller's callback and hands the task to
 * the executor, so every call returns before its callback fires. The listener classes pick their
 * behaviour from an integer type, which must agree with the callback class passed alongside it. A
 * null parent folder means the root, id "0". Downloads are written into the app's external files
 * directory after a path check.
 */
package com.tallalio.cloud.integration.business.box;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.box.androidsdk.content.BoxApiFile;
import com.box.androidsdk.content.BoxApiFolder;
import com.box.androidsdk.content.BoxApiUser;
import com.box.androidsdk.content.BoxFutureTask;
import com.box.androidsdk.content.models.BoxDownload;
import com.box.androidsdk.content.models.BoxFile;
import com.box.androidsdk.content.models.BoxFolder;
import com.box.androidsdk.content.models.BoxItem;
import com.box.androidsdk.content.models.BoxSession;
import com.box.androidsdk.content.models.BoxSharedLink;
import com.box.androidsdk.content.models.BoxUser;
import com.box.androidsdk.content.requests.BoxRequestsFile;
import com.box.androidsdk.content.requests.BoxRequestsFolder;
import com.box.androidsdk.content.requests.BoxRequestsUser;
import com.box.androidsdk.content.requests.BoxResponse;
import com.tallalio.cloud.integration.business.base.CloudManager;
import com.tallalio.cloud.integration.model.base.CloudFile;
import com.tallalio.cloud.integration.model.box.BoxCloudFile;
import com.tallalio.cloud.integration.model.callback.AuthenticationCallback;
import com.tallalio.cloud.integration.model.callback.DriveFileDeleteCallback;
import com.tallalio.cloud.integration.model.callback.DriveFileDownloadCallback;
import com.tallalio.cloud.integration.model.callback.DriveFilePreviewCallback;
import com.tallalio.cloud.integration.model.callback.DriveFileRenameCallback;
import com.tallalio.cloud.integration.model.callback.DriveFileUploadCallback;
import com.tallalio.cloud.integration.model.callback.DriveFilesCallback;
import com.tallalio.cloud.integration.model.callback.DriveFolderCreateCallback;
import com.tallalio.cloud.integration.model.callback.DriveInfoCallback;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class BoxCloudManager implements CloudManager
{
    public final Context context;
    public final BoxAuthenticator authenticator;
    /**
     * Runs every task that this manager builds. Callbacks fire on whatever thread completes the
     * task.
     */
    public final Executor executor;

    public BoxCloudManager(Context context,
                           BoxAuthenticator authenticator, Executor executor)
    {
        this.context = context;

        this.authenticator = authenticator;

        this.executor = executor;
    }

    public boolean isAvailable()
    {
        return true;
    }

    public boolean supportsSearch()
    {
        return false;
    }

    @Override
    public boolean isAuthenticated()
    {
        // True when a session exists or can be rebuilt from a stored token. The server is not
        // consulted.
        return authenticator.getSession() != null;
    }

    @Override
    public void authenticate(FragmentActivity activity,
                             AuthenticationCallback callback)
    {
        BoxAuthenticator authenticator = this.authenticator;

        // Replaces any existing session with a fresh one that has no auth info. Until the listener
        // clears it after a failure or cancellation, `isAuthenticated` also reports true.
        authenticator.session = new BoxSession(activity.getApplicationContext(), null);

        // Type 0 tells `BoxAuthDownloadListener` to treat the authenticator as `owner` and the
        // callback as `extra`.
        authenticator.session.authenticate(activity,
                new BoxAuthDownloadListener(0, authenticator, callback));
    }

    @Override
    public void signOut()
    {
        BoxAuthenticator authenticator = this.authenticator;

        // Clearing the config first removes the token, so the null session cannot be rebuilt by
        // `getSession`.
        authenticator.config.clear();

        authenticator.session = null;
    }

    @Override
    public void getDriveInfo(DriveInfoCallback callback)
    {
        BoxApiUser api = new BoxApiUser(authenticator.getSession());

        BoxRequestsUser.GetCurrentUser request = api.getCurrentUserInfoRequest();

        BoxFutureTask<BoxUser> task = request.toTask();

        // Type 4 reaches the default branch of `BoxOperationListener`, which wraps the returned
        // user in a `BoxInfo`.
        task.addOnCompletedListener(new BoxOperationListener(callback, 4));

        executor.execute(task);
    }

    @Override
    public void listFiles(CloudFile folder, DriveFilesCallback callback)
    {
        // A null folder lists the root, using the id "0".
        String folderId = folder != null ? folder.getId() : "0";

        BoxApiFolder api = new BoxApiFolder(authenticator.getSession());

        BoxRequestsFolder.GetFolderWithAllItems request = api.getFolderWithAllItems(folderId);

        BoxFutureTask<BoxFolder> task = request.toTask();

        // Every item in the folder's collection is wrapped in a `BoxCloudFile` in the order the
        // SDK returns them. A failure passes the SDK exception through unchanged.
        task.addOnCompletedListener(new BoxFutureTask.OnCompletedListener<BoxFolder>()
        {
            @Override
            public void onCompleted(BoxResponse<BoxFolder> response)
            {
                if (response.isSuccess())
                {
                    List<CloudFile> files = new ArrayList<>();

                    for (BoxItem item : response.getResult().getItemCollection())
                    {
                        files.add(new BoxCloudFile(item));
                    }

                    callback.onFilesLoaded(files);
                }
                else
                {
                    callback.onFilesFailed(response.getException());
                }
            }
        });

        executor.execute(task);
    }

    public void search(CloudFile folder, DriveFilesCallback callback)
    {

    }

    @Override
    public void createPreviewLink(CloudFile file, DriveFilePreviewCallback callback)
    {
        BoxApiFile api = new BoxApiFile(authenticator.getSession());

        BoxRequestsFile.UpdatedSharedFile request =
                api.getCreateSharedLinkRequest(file.getId());

        // The shared link is created with open access and downloads allowed. Type 2 returns the
        // link's URL to the callback.
        request.setCanDownload(true);

        request.setAccess(BoxSharedLink.Access.OPEN);

        BoxFutureTask<BoxFile> task = request.toTask();

        task.addOnCompletedListener(new BoxOperationListener(callback, 2));

        executor.execute(task);
    }

    @Override
    public void uploadFile(CloudFile folder, String name, InputStream inputStream,
                           DriveFileUploadCallback callback)
    {
        String folderId = folder != null ? folder.getId() : "0";

        BoxApiFile api = new BoxApiFile(authenticator.getSession());

        // A null folder uploads into the root. Type 3 maps a 409 conflict to `FileNameException`.
        BoxRequestsFile.UploadFile request = api.getUploadRequest(inputStream, name, folderId);

        BoxFutureTask<BoxFile> task = request.toTask();

        task.addOnCompletedListener(new BoxOperationListener(callback, 3));

        executor.execute(task);
    }

    @Override
    public void downloadFile(CloudFile file, DriveFileDownloadCallback callback)
    {
        // `getExternalFilesDir` can return null. `output` is then a relative path, and `isInside`
        // resolves both sides against the working directory.
        File directory = context.getExternalFilesDir(null);

        // The remote name is used as given, so it may contain separators or "..". For example,
        // "../x" resolves outside `directory` and is rejected below.
        File output = new File(directory, file.getName());

        try
        {
            if (!isInside(directory, output))
            {
                callback.onDownloadFailed(new IOException("Invalid file name"));

                return;
            }

            // Any earlier copy is deleted before the file is created. If `createNewFile` still
            // returns false, the failure is reported as `UnknownError` and no request is sent.
            output.delete();

            if (!output.createNewFile())
            {
                callback.onDownloadFailed(new UnknownError());

                return;
            }
        }
        catch (IOException ignored)
        {
            callback.onDownloadFailed(ignored);

            return;
        }

        // `getDownloadRequest` can throw `IOException`, which goes to the same callback method as
        // the path errors.
        try
        {
            BoxApiFile api = new BoxApiFile(authenticator.getSession());

            BoxRequestsFile.DownloadFile request = api.getDownloadRequest(output, file.getId());

            BoxFutureTask<BoxDownload> task = request.toTask();

            // A type of 1 (any non-zero value) selects the download branch, with the callback as
            // `owner` and the target file as `extra`.
            task.addOnCompletedListener(new BoxAuthDownloadListener(1, callback, output));

            executor.execute(task);
        }
        catch (IOException ignored)
        {
            callback.onDownloadFailed(ignored);
        }
    }

    @Override
    public void createFolder(CloudFile folder, String name,
                             DriveFolderCreateCallback callback)
    {
        String folderId = folder != null ? folder.getId() : "0";

        BoxApiFolder api = new BoxApiFolder(authenticator.getSession());

        BoxRequestsFolder.CreateFolder request = api.getCreateRequest(folderId, name);

        BoxFutureTask<BoxFolder> task = request.toTask();

        task.addOnCompletedListener(new BoxOperationListener(callback, 1));

        executor.execute(task);
    }

    @Override
    public void renameFile(CloudFile file, String name,
                           DriveFileRenameCallback callback)
    {
        // Files and folders use different endpoints. Type 0 maps a conflict to `FileNameException`
        // and type 1 maps it to `FolderNameException`.
        if (file.isFile())
        {
            BoxApiFile api = new BoxApiFile(authenticator.getSession());

            BoxRequestsFile.UpdateFile request = api.getUpdateRequest(file.getId());

            request.setName(name);

            BoxFutureTask<BoxFile> task = request.toTask();

            task.addOnCompletedListener(new BoxRenameListener(callback, 0));

            executor.execute(task);
        }
        else
        {
            BoxApiFolder api = new BoxApiFolder(authenticator.getSession());

            BoxRequestsFolder.UpdateFolder request = api.getUpdateRequest(file.getId());

            request.setName(name);

            BoxFutureTask<BoxFolder> task = request.toTask();

            task.addOnCompletedListener(new BoxRenameListener(callback, 1));

            executor.execute(task);
        }
    }

    @Override
    public void deleteFile(CloudFile file, DriveFileDeleteCallback callback)
    {
        // The task is declared raw so that either a file task or a folder task can be assigned
        // before the shared listener is attached.
        BoxFutureTask task;

        if (file.isFile())
        {
            BoxApiFile api = new BoxApiFile(authenticator.getSession());

            BoxRequestsFile.DeleteFile request = api.getDeleteRequest(file.getId());

            task = request.toTask();
        }
        else
        {
            BoxApiFolder api = new BoxApiFolder(authenticator.getSession());

            BoxRequestsFolder.DeleteFolder request = api.getDeleteRequest(file.getId());

            task = request.toTask();
        }

        // Type 0 is the delete branch, which forwards either success or the SDK exception.
        task.addOnCompletedListener(new BoxOperationListener(callback, 0));

        executor.execute(task);
    }

    /**
     * Canonical paths resolve ".." and symbolic links before the prefix test. Requiring a trailing
     * separator stops a sibling such as "/a/files2/x" from matching the base "/a/files". It also
     * rejects the base directory itself.
     */
    private static boolean isInside(File directory, File file) throws IOException
    {
        File base = directory != null ? directory : new File("");

        String basePath = base.getAbsoluteFile().getCanonicalPath();

        String path = file.getAbsoluteFile().getCanonicalPath();

        // A base that already ends with the separator, such as the root "/", is used as is so that
        // the separator is not doubled.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;

        return path.startsWith(prefix);
    }

    public static class Builder
    {
    }
}
