// Stand-in for FirebaseAppCheck of com.google.firebase:firebase-appcheck (not served here). App Check
// attests the app to Firebase's servers, which this build never reaches: installing a provider does nothing.
package com.google.firebase.appcheck;

public class FirebaseAppCheck {
    private static final FirebaseAppCheck INSTANCE = new FirebaseAppCheck();

    public static FirebaseAppCheck getInstance() {
        return INSTANCE;
    }

    public void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
    }
}
