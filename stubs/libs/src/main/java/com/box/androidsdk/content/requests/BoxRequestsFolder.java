// Stand-in for BoxRequestsFolder of the Box Android SDK (com.box.androidsdk.content, not served here). The folder requests.
package com.box.androidsdk.content.requests;

import com.box.androidsdk.content.models.BoxFolder;

public class BoxRequestsFolder {
    public static class GetFolderWithAllItems extends BoxRequest<BoxFolder> {
    }

    public static class CreateFolder extends BoxRequest<BoxFolder> {
    }

    public static class UpdateFolder extends BoxRequest<BoxFolder> {
        private String name;

        public UpdateFolder setName(String name) {
            this.name = name;
            return this;
        }
    }

    public static class DeleteFolder extends BoxRequest<Void> {
    }
}
