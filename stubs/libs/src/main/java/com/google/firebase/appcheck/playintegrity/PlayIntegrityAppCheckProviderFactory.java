// Stand-in for PlayIntegrityAppCheckProviderFactory of com.google.firebase:firebase-appcheck-playintegrity
// (not served here): the Play Integrity provider factory, which the stand-in FirebaseAppCheck never uses.
package com.google.firebase.appcheck.playintegrity;

import com.google.firebase.appcheck.AppCheckProviderFactory;

public class PlayIntegrityAppCheckProviderFactory implements AppCheckProviderFactory {
    private static final PlayIntegrityAppCheckProviderFactory INSTANCE = new PlayIntegrityAppCheckProviderFactory();

    public static PlayIntegrityAppCheckProviderFactory getInstance() {
        return INSTANCE;
    }
}
