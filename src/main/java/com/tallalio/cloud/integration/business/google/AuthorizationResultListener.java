/*
 * Handles the success result of a Google Identity authorization request for Drive access. If the
 * user still has to consent, the authenticator is subscribed on the shared event bus and the
 * consent screen is launched from the activity with request code AuthHelper.RC_AUTHORIZE_DRIVE. If
 * that launch throws, the pending callback is told the flow was cancelled. If access is already
 * granted, the server auth code is exchanged for an access token on a new thread. That exchange
 * then either stores the Drive scope and hands the token to the authenticator, or reports an
 * error. After each failure notice, the authenticator's callback field is set to null.
 */
package com.tallalio.cloud.integration.business.google;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.tasks.OnSuccessListener;
import com.tallalio.cloud.integration.business.EventBusManager;
import com.tallalio.cloud.integration.business.base.AuthHelper;
import com.tallalio.cloud.integration.model.callback.AuthenticationCallback;

public final class AuthorizationResultListener implements OnSuccessListener<AuthorizationResult> {
    public final GoogleCloudAuthenticator authenticator;
    public final Activity activity;

    public AuthorizationResultListener(GoogleCloudAuthenticator authenticator, Activity activity) {
        this.authenticator = authenticator;
        this.activity = activity;
    }

    @Override
    public void onSuccess(AuthorizationResult authorizationResult) {
        // The anonymous AccessTokenCallback below captures these final locals.
        final Activity activity = this.activity;
        final GoogleCloudAuthenticator authenticator = this.authenticator;
        if (authorizationResult.hasResolution()) {
// Access needs to be granted by the user
            try {
                // The authenticator is subscribed before the consent screen is started, so it is
                // already on the bus when any later event for this flow is posted.
                EventBusManager
                        .getInstance()
                        .eventBus
                        .register(authenticator);
                // A pending intent is only expected here, in the branch where hasResolution()
                // returned true.
                PendingIntent pendingIntent = authorizationResult.getPendingIntent();
                // Request authorization
                activity.startIntentSenderForResult(pendingIntent.getIntentSender(),
                        AuthHelper.RC_AUTHORIZE_DRIVE, null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException e) {
                // A failed launch means the user never saw the consent screen, so it is reported
                // as a cancellation rather than an error.
                AuthenticationCallback callback = authenticator.callback;
                if (callback != null) {
                    callback.onAuthCancelled();
                }
                // Clearing the field after notifying keeps this flow from notifying the same
                // callback a second time.
                authenticator.callback = null;
            }
        } else {
// Access already granted, continue with user action
            String authCode = authorizationResult.getServerAuthCode();
            // The token exchange does network I/O, so it runs on its own thread. Both callback
            // methods below therefore run on that thread, not on the caller's.
            new Thread(new GoogleCloudAuthenticator.AccessTokenTask(
                    authenticator.getClientSecrets(),
                    authCode,
                    new AccessTokenCallback() {

                        @Override
                        public void onAccessTokenObtained(AccountCreateInfo info) {
                            // The scope is stored before gotAccessToken so that anything reading
                            // google_scopes during or after that call already sees it. setScopes
                            // replaces the whole stored set with this single URL.
                            authenticator.getConfig().setScopes(
                                    OAuth2Scopes.DRIVE.getScopeUrl()
                            );
                            authenticator.gotAccessToken(info);
                        }

                        @Override
                        public void onAuthFailed() {
                            // Same cleanup as the launch-failure path: notify the callback if
                            // there is one, then drop it.
                            AuthenticationCallback callback = authenticator.callback;
                            if (callback != null) {
                                callback.onAuthError();
                            }
                            authenticator.callback = null;
                        }
                    })).start(); // start a new thread to perform network operation
        }
    }
}
