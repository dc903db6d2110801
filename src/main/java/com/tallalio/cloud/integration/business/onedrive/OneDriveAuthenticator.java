/*
 * Signs the user in through MSAL and builds a Microsoft Graph client that sends the resulting
 * token as a bearer header. The constructor starts creating the public client application
 * asynchronously, and acquireToken only proceeds once that creation callback has stored it. On
 * success, acquireToken records the account, replaces the Graph client and writes the token into
 * the config before notifying the caller. getGraphServiceClient can instead build a client lazily
 * from a token the config already holds, so no interactive sign-in is needed when one is present.
 */
package com.tallalio.cloud.integration.business.onedrive;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.microsoft.graph.authentication.IAuthenticationProvider;
import com.microsoft.graph.http.IHttpRequest;
import com.microsoft.graph.models.extensions.IGraphServiceClient;
import com.microsoft.graph.options.HeaderOption;
import com.microsoft.graph.requests.extensions.GraphServiceClient;
import com.microsoft.identity.client.IAccount;
import com.microsoft.identity.client.IAuthenticationResult;
import com.microsoft.identity.client.IPublicClientApplication;
import com.microsoft.identity.client.PublicClientApplication;
import com.microsoft.identity.client.exception.MsalException;
import com.tallalio.cloud.integration.business.base.CloudAuthenticator;
import com.tallalio.cloud.integration.model.callback.AuthenticationCallback;

public class OneDriveAuthenticator implements CloudAuthenticator {

    /**
     * Requested on each interactive acquireToken call: user profile read, plus read-write on every
     * file the user can reach.
     */
    public static final String[] SCOPES = { "https://graph.microsoft.com/User.Read",
            "https://graph.microsoft.com/Files.ReadWrite.All" };

    public final OneDriveConfig config;

    /**
     * Shared by getGraphServiceClient and the acquireToken success path; each successful sign-in
     * overwrites it.
     */
    public IGraphServiceClient graphClient;
    public IPublicClientApplication clientApplication;
    public IAccount account;

    public final IGraphServiceClient getGraphServiceClient() {
        // Built at most once here: a token written to the config later is not picked up, and the
        // result is null when the config is null or holds no token.
        if (graphClient == null && config != null && !TextUtils.isEmpty(config.getAccessToken())) {
            graphClient = GraphServiceClient.builder()
                    .authenticationProvider(new AuthenticationProvider(config.getAccessToken()))
                    .buildClient();
        }
        return graphClient;
    }

    public OneDriveAuthenticator(Context context, int configResourceId, OneDriveConfig config) {
        // Creation is asynchronous, so clientApplication stays null until onCreated runs, and an
        // early acquireToken reports onAuthError.
        PublicClientApplication.create(context, configResourceId, new IPublicClientApplication.ApplicationCreatedListener() {
            @Override
            public void onCreated(IPublicClientApplication application) {
                clientApplication = application;
            }

            @Override
            public void onError(MsalException exception) {
                // The failure is only printed, so clientApplication stays null and later
                // acquireToken calls report onAuthError.
                exception.printStackTrace();
            }
        });

        this.config = config;
    }

    public final void acquireToken(Activity activity, final AuthenticationCallback callback) {
        // Null while creation runs or after it failed: reported with no message, so the caller
        // shows its own generic error.
        if (clientApplication == null) {
            if (callback != null) {
                callback.onAuthError();
            }
            return;
        }
        clientApplication.acquireToken(activity, SCOPES, new com.microsoft.identity.client.AuthenticationCallback() {
            @Override
            public void onSuccess(IAuthenticationResult authenticationResult) {
                account = authenticationResult.getAccount();
                // Replaces any client built lazily from the config, so getGraphServiceClient then
                // returns one carrying the new token.
                graphClient = GraphServiceClient.builder()
                        .authenticationProvider(new AuthenticationProvider(authenticationResult.getAccessToken()))
                        .buildClient();

                String accessToken = authenticationResult.getAccessToken();
                // Requires a non-null config, unlike getGraphServiceClient, which tolerates null.
                config.setAccessToken(accessToken);

                if (callback != null) {
                    callback.onAuthenticated(accessToken);
                }
            }

            @Override
            public void onError(MsalException exception) {
                // Cancellation reported through this error code is routed to onAuthCancelled, the
                // same path as onCancel; every other code goes to onAuthError with the exception
                // message.
                boolean isCancelled = exception.getErrorCode().equals("auth_cancelled_by_sdk");

                if (isCancelled) {
                    if (callback != null) {
                        callback.onAuthCancelled();
                    }
                } else {
                    if (callback != null) {
                        callback.onAuthError(exception.getMessage());
                    }
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onAuthCancelled();
                }
            }
        });

    }

    public static class AuthenticationProvider implements IAuthenticationProvider {

        public final String accessToken;

        public AuthenticationProvider(String accessToken) {
            this.accessToken = accessToken;
        }

        @Override
        public final void authenticateRequest(IHttpRequest request) {

            // An Authorization header already on the request is left untouched
            for (HeaderOption header : request.getHeaders()) {
                // The name match is exact and case-sensitive, so a header named "authorization"
                // would not stop a second one being added.
                if (header.getName().equals("Authorization"))
                    return;
            }
            request.addHeader("Authorization", "bearer " + accessToken);
        }
    }

    public static class Builder {

    }
}
