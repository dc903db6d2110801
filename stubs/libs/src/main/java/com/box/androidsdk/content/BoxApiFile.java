// Stand-in for BoxApiFile of the Box Android SDK (com.box.androidsdk.content, not served here). Makes the file requests.
package com.box.androidsdk.content;

import com.box.androidsdk.content.models.BoxSession;
import com.box.androidsdk.content.requests.BoxRequestsFile;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class BoxApiFile {
    public BoxApiFile(BoxSession session) {
    }

    /**
     * Ignores fileId and the session, unlike the Box SDK, whose request is built for that file.
     */
    public BoxRequestsFile.UpdatedSharedFile getCreateSharedLinkRequest(String fileId) {
        return new BoxRequestsFile.UpdatedSharedFile();
    }

    public BoxRequestsFile.UploadFile getUploadRequest(InputStream input, String name, String folderId) {
        return new BoxRequestsFile.UploadFile();
    }

    public BoxRequestsFile.DownloadFile getDownloadRequest(File target, String fileId) throws IOException {
        return new BoxRequestsFile.DownloadFile();
    }

    public BoxRequestsFile.UpdateFile getUpdateRequest(String fileId) {
        return new BoxRequestsFile.UpdateFile();
    }

    public BoxRequestsFile.DeleteFile getDeleteRequest(String fileId) {
        return new BoxRequestsFile.DeleteFile();
    }
}
