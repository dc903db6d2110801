// Stand-in for BoxRequest of the Box Android SDK (com.box.androidsdk.content, not served here). A call to the Box cloud. No
// Box host is reachable from this build, so every request's task completes with a BoxException and no
// response body.
package com.box.androidsdk.content.requests;

import com.box.androidsdk.content.BoxException;
import com.box.androidsdk.content.BoxFutureTask;

public abstract class BoxRequest<T> {
    public BoxFutureTask<T> toTask() {
        return new BoxFutureTask<>(() -> new BoxResponse<T>(null, new BoxException("Box is not reachable", "")));
    }
}
