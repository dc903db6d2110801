/*
 * Owns the Box session and the `BoxCloudConfig` that persists its token. `Builder.build` sets the
 * SDK's static client credentials and redirect URL and registers a `BoxAuthListener` that writes
 * refreshed tokens back into the config. It also restores a session when the config already holds
 * a token. `BoxCloudManager` calls `getSession` for every request and assigns `session` directly
 * during sign-in and sign-out. `getSession` rebuilds the session from the stored token whenever
 * `session` has been set to null.
 */
package com.tallalio.cloud.integration.business.box;

import android.content.Context;
import android.text.TextUtils;

import com.box.androidsdk.content.BoxConfig;
import com.box.androidsdk.content.auth.BoxAuthentication;
import com.box.androidsdk.content.models.BoxSession;
import com.box.androidsdk.content.models.BoxUser;
import com.tallalio.cloud.integration.business.base.CloudAuthenticator;
import com.tallalio.cloud.integration.business.base.CloudConfig;

public class BoxAuthenticator implements CloudAuthenticator
{
    public Context context;
    /**
     * A null value means there is no live session. `getSession` then tries to recreate one from
     * the config's token JSON.
     */
    public BoxSession session;
    public BoxCloudConfig config;

    public BoxSession getSession()
    {
        // The result is null when there is no config or its token is empty.
        // `BoxCloudManager.isAuthenticated` reads that null as signed out.
        if (session == null)
        {
            CloudConfig config = this.config;

            if ((config != null)
                    && !TextUtils.isEmpty(config.getAccessToken()))
            {
                BoxAuthentication.BoxAuthenticationInfo initialInfo =
                        new BoxAuthentication.BoxAuthenticationInfo();

                initialInfo.createFromJson(config.getAccessToken());

                session = new BoxSession(context, initialInfo, null);
            }
        }
        return session;
    }

    public static class Builder
    {
        public final Context context;
        public final String clientId;
        public final String clientSecret;
        /**
         * May be left unset. In that case `build` restores no session and the listener receives a
         * null config.
         */
        public BoxCloudConfig config;

        public Builder(Context context, String clientId,
                       String clientSecret)
        {
            this.context = context;

            this.clientId = clientId;

            this.clientSecret = clientSecret;
        }

        public BoxAuthenticator build()
        {
            BoxCloudConfig config = this.config;

            BoxAuthenticator authenticator = new BoxAuthenticator();

            // `BoxConfig` fields are static, so each `build` overwrites the credentials for the
            // whole process and the most recent build wins.
            BoxConfig.CLIENT_ID = clientId;

            BoxConfig.CLIENT_SECRET = clientSecret;

            BoxConfig.REDIRECT_URL = "http://localhost";

            authenticator.context = context;

            BoxAuthListener listener = new BoxAuthListener();

            listener.config = config;

            // The listener is added to the process-wide `BoxAuthentication` singleton, and each
            // `build` adds another one.
            BoxAuthentication.getInstance().addListener(listener);

            // This performs the same restore as `getSession`, but eagerly, so that a previously
            // signed-in user has a session as soon as the authenticator is built.
            if ((config != null)
                    && !TextUtils.isEmpty(config.getAccessToken()))
            {
                BoxAuthentication.BoxAuthenticationInfo initialInfo =
                        new BoxAuthentication.BoxAuthenticationInfo();

                initialInfo.createFromJson(config.getAccessToken());

                authenticator.session = new BoxSession(context, initialInfo, null);
            }

            authenticator.config = config;

            return authenticator;
        }
    }

    /**
     * Only `onRefreshed` acts. Creation, failure and logout events are received and ignored.
     */
    public static class BoxAuthListener implements BoxAuthentication.AuthListener
    {
        public BoxCloudConfig config;

        @Override
        public void onRefreshed(BoxAuthentication.BoxAuthenticationInfo info)
        {
            // Unlike the sign-in path, the refresh path stores the clone whose user is reduced to
            // its id.
            BoxAuthentication.BoxAuthenticationInfo data = info.clone();

            data.setUser(BoxUser.createFromId(info.getUser().getId()));

            String userId = info.getUser().getId();

            CloudConfig config = this.config;

            config.preferences.edit().putString("box_user_id", userId).apply();

            config.setAccessToken(data.toJson());

            // The config's listener, if one is set, is told that the stored token changed. Nothing
            // happens when none is set.
            CloudConfig.CloudConfigListener listener = config.listener;

            if (listener != null)
            {
                listener.onConfigChanged();
            }
        }

        @Override
        public void onAuthCreated(BoxAuthentication.BoxAuthenticationInfo info)
        {

        }

        @Override
        public void onAuthFailure(BoxAuthentication.BoxAuthenticationInfo info,
                                  Exception e)
        {

        }

        @Override
        public void onLoggedOut(BoxAuthentication.BoxAuthenticationInfo info,
                                Exception e)
        {

        }
    }
}
