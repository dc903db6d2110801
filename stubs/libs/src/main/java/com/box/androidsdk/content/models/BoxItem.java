// Stand-in for BoxItem of the Box Android SDK (com.box.androidsdk.content, not served here). A file or folder.
package com.box.androidsdk.content.models;

public class BoxItem extends BoxEntity {
    private final String name;

    public BoxItem(String id, String name) {
        super(id);
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
