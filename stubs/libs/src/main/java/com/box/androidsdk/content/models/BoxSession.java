// Stand-in for BoxSession of the Box Android SDK (com.box.androidsdk.content, not served here). A session for one Box
// account. Signing in to Box needs the Box servers, which this build never reaches: authenticate always
// reports a failed sign-in to its listener, later on the main thread as a real sign-in would.
package com.box.androidsdk.content.models;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.box.androidsdk.content.BoxException;
import com.box.androidsdk.content.BoxFutureTask;
import com.box.androidsdk.content.auth.BoxAuthentication;
import com.box.androidsdk.content.requests.BoxResponse;

public class BoxSession {
    private final BoxAuthentication.BoxAuthenticationInfo authInfo;

    /** A session for userId; a null userId stands for a user still to sign in. */
    public BoxSession(Context context, String userId) {
        this(context, new BoxAuthentication.BoxAuthenticationInfo(), null);
        if (userId != null) authInfo.setUser(BoxUser.createFromId(userId));
    }

    /** A session from stored authentication info; refreshProvider is unused here, as nothing refreshes. */
    public BoxSession(Context context, BoxAuthentication.BoxAuthenticationInfo authInfo, Object refreshProvider) {
        this.authInfo = authInfo;
    }

    public BoxAuthentication.BoxAuthenticationInfo getAuthInfo() {
        return authInfo;
    }

    public BoxFutureTask<BoxSession> authenticate(Context context, BoxFutureTask.OnCompletedListener<BoxSession> listener) {
        BoxFutureTask<BoxSession> task = new BoxFutureTask<>(() ->
                new BoxResponse<BoxSession>(null, new BoxException("Box sign-in is not available", "")));
        task.addOnCompletedListener(listener);
        new Handler(Looper.getMainLooper()).post(task);
        return task;
    }
}
