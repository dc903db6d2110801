// Stand-in for BoxSharedLink of the Box Android SDK (com.box.androidsdk.content, not served here). A link to a file and who
// may open it.
package com.box.androidsdk.content.models;

public class BoxSharedLink {
    private final String url;

    public BoxSharedLink(String url) {
        this.url = url;
    }

    public String getURL() {
        return url;
    }

    public enum Access {
        OPEN
    }
}
