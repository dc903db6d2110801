// Stand-in for BoxUser of the Box Android SDK (com.box.androidsdk.content, not served here). A Box user with its storage
// quota in bytes.
package com.box.androidsdk.content.models;

public class BoxUser extends BoxEntity {
    private final long spaceAmount;
    private final long spaceUsed;

    public BoxUser(String id, long spaceAmount, long spaceUsed) {
        super(id);
        this.spaceAmount = spaceAmount;
        this.spaceUsed = spaceUsed;
    }

    /** A user known only by its id. */
    public static BoxUser createFromId(String id) {
        return new BoxUser(id, 0, 0);
    }

    public long getSpaceAmount() {
        return spaceAmount;
    }

    public long getSpaceUsed() {
        return spaceUsed;
    }
}
