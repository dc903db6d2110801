// Stand-in for BoxApiFolder of the Box Android SDK (com.box.androidsdk.content, not served here). Makes the folder requests.
package com.box.androidsdk.content;

import com.box.androidsdk.content.models.BoxSession;
import com.box.androidsdk.content.requests.BoxRequestsFolder;

/**
 * Each getter ignores its ids and name, unlike the Box SDK, whose requests address those folders.
 */
public class BoxApiFolder {
    public BoxApiFolder(BoxSession session) {
    }

    public BoxRequestsFolder.GetFolderWithAllItems getFolderWithAllItems(String folderId) {
        return new BoxRequestsFolder.GetFolderWithAllItems();
    }

    public BoxRequestsFolder.CreateFolder getCreateRequest(String parentId, String name) {
        return new BoxRequestsFolder.CreateFolder();
    }

    public BoxRequestsFolder.UpdateFolder getUpdateRequest(String folderId) {
        return new BoxRequestsFolder.UpdateFolder();
    }

    public BoxRequestsFolder.DeleteFolder getDeleteRequest(String folderId) {
        return new BoxRequestsFolder.DeleteFolder();
    }
}
