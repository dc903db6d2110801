// Stand-in for AppCheckProviderFactory of com.google.firebase:firebase-appcheck (not served here): the kind
// of factory FirebaseAppCheck.installAppCheckProviderFactory takes.
package com.google.firebase.appcheck;

public interface AppCheckProviderFactory {
}
