// Stand-in for BoxAuthentication of the Box Android SDK (com.box.androidsdk.content, not served here). Keeps the sign-in
// state of Box accounts. No sign-in or token refresh ever happens here, so its listeners are never called.
package com.box.androidsdk.content.auth;

import com.box.androidsdk.content.models.BoxUser;

import org.json.JSONException;
import org.json.JSONObject;

public class BoxAuthentication {
    private static final BoxAuthentication INSTANCE = new BoxAuthentication();

    public static BoxAuthentication getInstance() {
        return INSTANCE;
    }

    public void addListener(AuthListener listener) {
    }

    public interface AuthListener {
        void onRefreshed(BoxAuthenticationInfo info);

        void onAuthCreated(BoxAuthenticationInfo info);

        void onAuthFailure(BoxAuthenticationInfo info, Exception e);

        void onLoggedOut(BoxAuthenticationInfo info, Exception e);
    }

    /** The tokens and user of one signed-in account, kept as JSON. */
    public static class BoxAuthenticationInfo {
        private JSONObject json = new JSONObject();

        public void createFromJson(String text) {
            try {
                json = new JSONObject(text);
            } catch (JSONException e) {
                json = new JSONObject();
            }
        }

        public String toJson() {
            return json.toString();
        }

        public BoxUser getUser() {
            JSONObject user = json.optJSONObject("user");
            return user != null ? BoxUser.createFromId(user.optString("id")) : null;
        }

        public void setUser(BoxUser user) {
            try {
                json.put("user", new JSONObject().put("type", "user").put("id", user.getId()));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public BoxAuthenticationInfo clone() {
            BoxAuthenticationInfo copy = new BoxAuthenticationInfo();
            copy.createFromJson(toJson());
            return copy;
        }
    }
}
