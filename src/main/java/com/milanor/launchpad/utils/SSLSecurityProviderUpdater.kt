package com.milanor.launchpad.utils

import android.content.Context
import android.content.Intent
import com.google.android.gms.security.ProviderInstaller

/**
 * Class to handle updating any old security provider that might receive an exception SSL with a
 * new one that Android will create for us.
 */
object SSLSecurityProviderUpdater {

    /**
     * Used to update the app security provider.
     * @param context The context asking for the update, such as the application.
     */
    fun update(context: Context) {
        // Returns at once and the install finishes later; neither outcome changes app state here,
        // so a failed install leaves the current provider in use.
        ProviderInstaller.installIfNeededAsync(context, object : ProviderInstaller.ProviderInstallListener {
            override fun onProviderInstalled() {
                // When the provider is installed we don't have to do anything else. Android will change it
                // automatically for us.
            }

            override fun onProviderInstallFailed(
                errorCode: Int,
                recoveryIntent: Intent?
            ) {
            }
        })
    }
}
