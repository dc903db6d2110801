// Stand-in for BoxFolder of the Box Android SDK (com.box.androidsdk.content, not served here). A folder with its items.
package com.box.androidsdk.content.models;

import java.util.List;

public class BoxFolder extends BoxItem {
    private final List<BoxItem> items;

    public BoxFolder(String id, String name, List<BoxItem> items) {
        super(id, name);
        this.items = items;
    }

    public List<BoxItem> getItemCollection() {
        return items;
    }
}
