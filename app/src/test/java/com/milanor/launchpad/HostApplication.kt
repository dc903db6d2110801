package com.milanor.launchpad

import android.content.Context
import com.google.firebase.FirebaseApp
import org.robolectric.Shadows.shadowOf

/**
 * The app under Robolectric. On a device FirebaseInitProvider initializes Firebase between
 * attachBaseContext and Application.onCreate; Robolectric creates no manifest providers before
 * onCreate, so this does the provider's step at the same point.
 */
class HostApplication : LaunchpadApplication() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Android's runtime always has a default handler, which Crashlytics hands uncaught errors on to
        // (without one it exits the process); here they are printed.
        Thread.setDefaultUncaughtExceptionHandler { _, error -> error.printStackTrace() }
        FirebaseApp.initializeApp(this)
        // A phone: it has a camera (the app keeps the login settings only on such a device).
        shadowOf(base.packageManager).setSystemFeature("android.hardware.camera.any", true)
    }

    /** On a device this is the application itself; during attach Robolectric has none yet. */
    override fun getApplicationContext(): Context = this
}
