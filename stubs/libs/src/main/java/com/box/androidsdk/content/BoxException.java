// Stand-in for BoxException of the Box Android SDK (com.box.androidsdk.content, not served here). A failed Box call; getResponse
// is the body the server sent with the failure (empty when no server answered).
package com.box.androidsdk.content;

public class BoxException extends Exception {
    private final String response;

    public BoxException(String message, String response) {
        super(message);
        this.response = response;
    }

    public String getResponse() {
        return response;
    }
}
