/*
 * Declares one cloud drive's operations so callers can work with any drive through this single
 * type. Every operation returns void and reports through a callback type of its own, except
 * isAuthenticated, which answers directly. File operations take CloudFile handles, with null
 * standing for the root where a folder is expected.
 */
package com.tallalio.cloud.integration.business.base;

import androidx.fragment.app.FragmentActivity;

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

import java.io.InputStream;

/**
 * One drive: sign-in, drive info and the file operations. A null folder means the drive's root.
 * Results arrive through the callbacks, on whatever thread the drive answers on.
 */
public interface CloudManager {

    /**
     * Takes a FragmentActivity so an implementation can show sign-in screens; the outcome arrives
     * through callback.
     */
    void authenticate(FragmentActivity activity, AuthenticationCallback callback);

    boolean isAuthenticated();

    void signOut();

    void getDriveInfo(DriveInfoCallback callback);

    void listFiles(CloudFile folder, DriveFilesCallback callback);

    /**
     * name is the new folder's name inside folder.
     */
    void createFolder(CloudFile folder, String name, DriveFolderCreateCallback callback);

    /**
     * The content is read from stream and stored as name inside folder.
     */
    void uploadFile(CloudFile folder, String name, InputStream stream, DriveFileUploadCallback callback);

    void renameFile(CloudFile file, String name, DriveFileRenameCallback callback);

    void deleteFile(CloudFile file, DriveFileDeleteCallback callback);

    void downloadFile(CloudFile file, DriveFileDownloadCallback callback);

    void createPreviewLink(CloudFile file, DriveFilePreviewCallback callback);
}
