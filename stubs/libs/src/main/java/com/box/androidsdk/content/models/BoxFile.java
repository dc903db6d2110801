// Stand-in for BoxFile of the Box Android SDK (com.box.androidsdk.content, not served here). A file, with its shared link
// when it has one.
package com.box.androidsdk.content.models;

public class BoxFile extends BoxItem {
    private final BoxSharedLink sharedLink;

    public BoxFile(String id, String name, BoxSharedLink sharedLink) {
        super(id, name);
        this.sharedLink = sharedLink;
    }

    public BoxSharedLink getSharedLink() {
        return sharedLink;
    }
}
