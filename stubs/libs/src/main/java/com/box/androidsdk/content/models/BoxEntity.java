// Stand-in for BoxEntity of the Box Android SDK (com.box.androidsdk.content, not served here). Anything Box keeps that has
// an id.
package com.box.androidsdk.content.models;

public class BoxEntity {
    private final String id;

    public BoxEntity(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
