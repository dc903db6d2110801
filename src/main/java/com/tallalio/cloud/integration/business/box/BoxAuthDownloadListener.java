/*
 * Listens for the completion of two Box tasks: the interactive sign-in that
 * `BoxCloudManager.authenticate` starts (type 0) and a file download from `downloadFile` (any
 * other type). `owner` and `extra` are untyped and are cast only in `onCompleted`, so the objects
 * passed to the constructor must match the type chosen. A sign-in that succeeds with a known user
 * writes the user id and the auth JSON into the authenticator's config and then reports to the
 * callback. Any other sign-in outcome clears that config and the session. A download only forwards
 * the target file or the exception.
 */
package com.tallalio.cloud.integration.business.box;

import com.box.androidsdk.content.BoxFutureTask;
import com.box.androidsdk.content.auth.BoxAuthentication;
import com.box.androidsdk.content.models.BoxEntity;
import com.box.androidsdk.content.models.BoxSession;
import com.box.androidsdk.content.models.BoxUser;
import com.box.androidsdk.content.requests.BoxResponse;
import com.tallalio.cloud.integration.business.base.CloudConfig;
import com.tallalio.cloud.integration.model.callback.AuthenticationCallback;
import com.tallalio.cloud.integration.model.callback.DriveFileDownloadCallback;

import java.io.File;

/**
 * Type 0 handles authentication (owner: authenticator, extra: callback),
 * any other type handles a download (owner: callback, extra: target file).
 */
public final class BoxAuthDownloadListener implements BoxFutureTask.OnCompletedListener
{
    public final int type;
    public final Object owner;
    public final Object extra;

    /**
     * The constructor checks nothing, so a wrong `owner` or `extra` for the type shows up only at
     * completion, as a `ClassCastException` in one of the casts below.
     */
    public BoxAuthDownloadListener(int type, Object owner, Object extra)
    {
        this.type = type;

        this.owner = owner;

        this.extra = extra;
    }

    @Override
    public void onCompleted(BoxResponse response)
    {
        switch (type)
        {
            case 0:
            {
                BoxAuthenticator authenticator = (BoxAuthenticator) owner;

                AuthenticationCallback callback = (AuthenticationCallback) extra;

                if (response.isSuccess())
                {
                    // The result is cast to `BoxSession` because this listener is attached through
                    // `BoxSession.authenticate`.
                    BoxSession session = (BoxSession) response.getResult();

                    BoxAuthentication.BoxAuthenticationInfo info = session.getAuthInfo();

                    // A sign-in with no auth info, or with info but no user, counts as cancelled
                    // rather than as an error.
                    BoxEntity user = info != null ? info.getUser() : null;

                    if (user != null)
                    {
                        // The clone keeps the user reduced to its id for the JSON sent to the
                        // callback. The config instead stores `info.toJson()`, the full original
                        // info.
                        BoxAuthentication.BoxAuthenticationInfo data = info.clone();

                        data.setUser(BoxUser.createFromId(info.getUser().getId()));

                        String userId = data.getUser().getId();

                        CloudConfig config = authenticator.config;

                        // This is the same `box_user_id` key that `BoxCloudConfig.clear` removes
                        // and that `BoxAuthListener.onRefreshed` rewrites.
                        config.preferences.edit().putString("box_user_id", userId).apply();

                        config.setAccessToken(info.toJson());

                        callback.onAuthenticated(user.getId(), data.toJson());
                    }
                    else
                    {
                        // Both the config and the session must be cleared so that `getSession` has
                        // no stored token to rebuild from and `isAuthenticated` reports false.
                        authenticator.config.clear();

                        authenticator.session = null;

                        callback.onAuthCancelled();
                    }
                }
                else
                {
                    authenticator.config.clear();

                    authenticator.session = null;

                    callback.onAuthError();
                }

                break;
            }
            default:
            {
                DriveFileDownloadCallback callback = (DriveFileDownloadCallback) owner;

                File output = (File) extra;

                if (response.isSuccess())
                {
                    // This is the same `File` that `downloadFile` created before the task ran, and
                    // the SDK has written into it.
                    callback.onDownloaded(output);
                }
                else
                {
                    callback.onDownloadFailed(response.getException());
                }

                break;
            }
        }
    }
}
