// Stand-in for BoxApiUser of the Box Android SDK (com.box.androidsdk.content, not served here). Makes the requests about the
// signed-in user.
package com.box.androidsdk.content;

import com.box.androidsdk.content.models.BoxSession;
import com.box.androidsdk.content.requests.BoxRequestsUser;

public class BoxApiUser {
    public BoxApiUser(BoxSession session) {
    }

    public BoxRequestsUser.GetCurrentUser getCurrentUserInfoRequest() {
        return new BoxRequestsUser.GetCurrentUser();
    }
}
