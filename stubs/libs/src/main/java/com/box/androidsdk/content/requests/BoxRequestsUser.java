// Stand-in for BoxRequestsUser of the Box Android SDK (com.box.androidsdk.content, not served here). The user requests.
package com.box.androidsdk.content.requests;

import com.box.androidsdk.content.models.BoxUser;

public class BoxRequestsUser {
    public static class GetCurrentUser extends BoxRequest<BoxUser> {
    }
}
