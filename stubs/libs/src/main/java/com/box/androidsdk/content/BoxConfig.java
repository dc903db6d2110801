// Stand-in for BoxConfig of the Box Android SDK (com.box.androidsdk.content, not served here). The app's Box client
// settings, set before a session is made.
package com.box.androidsdk.content;

public class BoxConfig {
    public static String CLIENT_ID;
    public static String CLIENT_SECRET;
    public static String REDIRECT_URL;
}
