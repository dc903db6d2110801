// Stand-in for BoxRequestsFile of the Box Android SDK (com.box.androidsdk.content, not served here). The file requests.
package com.box.androidsdk.content.requests;

import com.box.androidsdk.content.models.BoxDownload;
import com.box.androidsdk.content.models.BoxFile;
import com.box.androidsdk.content.models.BoxSharedLink;

/**
 * The setters here only store their values and nothing sends them, unlike the Box SDK, which puts
 * them in the request.
 */
public class BoxRequestsFile {
    public static class UpdatedSharedFile extends BoxRequest<BoxFile> {
        private boolean canDownload;
        private BoxSharedLink.Access access;

        public UpdatedSharedFile setCanDownload(boolean canDownload) {
            this.canDownload = canDownload;
            return this;
        }

        public UpdatedSharedFile setAccess(BoxSharedLink.Access access) {
            this.access = access;
            return this;
        }
    }

    public static class UploadFile extends BoxRequest<BoxFile> {
    }

    public static class DownloadFile extends BoxRequest<BoxDownload> {
    }

    public static class UpdateFile extends BoxRequest<BoxFile> {
        private String name;

        public UpdateFile setName(String name) {
            this.name = name;
            return this;
        }
    }

    public static class DeleteFile extends BoxRequest<Void> {
    }
}
