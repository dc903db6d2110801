package com.milanor.launchpad.files

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.platform.app.InstrumentationRegistry
import com.dropbox.core.android.AuthActivity
import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.activity.myfiles.FileServicesActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.dependencies.user.DaggerUserComponent
import com.milanor.launchpad.model.drive.Drive
import com.tallalio.cloud.integration.activity.DropBoxLoginActivity
import com.tallalio.cloud.integration.business.base.CloudManager
import com.tallalio.cloud.integration.business.base.DriveInfo
import com.tallalio.cloud.integration.model.callback.DriveInfoCallback
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** A student connects Dropbox in My Files' Manage services; the token the SDK hands over is kept on the server. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE)
class FileServicesTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    /** Taps the switch of the [index]-th service row (rows: Google Drive, Dropbox, OneDrive, Box). */
    private fun toggle(index: Int) {
        val switches = app.composeNodes()
            .filter { it.config.getOrNull(SemanticsProperties.ContentDescription)?.any { d -> d.endsWith("service") } == true && SemanticsActions.OnClick in it.config }
        switches[index].config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun connectDropbox() {
        app.startSignedIn()
        app.openMenu()
        app.click("My Files")
        app.waitForText("School Network")
        shadowOf(app.activity).clickMenuItem(R.id.settings_menu)
        app.waitFor { it is FileServicesActivity && "Dropbox" in app.screenText() }
        // A row's name follows the 16dp inset, the 24dp icon and the name column's own 16dp padding.
        val name = app.composeNodes().first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Dropbox" } == true }
        assertEquals(56f, name.boundsInRoot.left / app.activity!!.resources.displayMetrics.density, 0.5f)
        toggle(1)
        app.waitFor { it is AuthActivity }
        // Dropbox's own sign-in can't reach its server here: it closes as it does after a sign-in, with its result.
        AuthActivity.result = Intent().putExtra("ACCESS_TOKEN", "oauth2:").putExtra("ACCESS_SECRET", "dbx-ava").putExtra("UID", "ava-dbx")
        app.activity!!.finish()
        app.waitFor { it is DropBoxLoginActivity }
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(app.activity)
        app.waitFor { synchronized(app.server.data()) { app.server.data().user("ava.student").cloudTokens["dropbox"]?.get("accesstoken") == "dbx-ava" } }
    }

    /** Google Drive's storage can't be read while the network is down: ava stays connected to the Google Drive the server keeps her token for. */
    @Test
    fun googleDriveStaysConnectedWhenTheNetworkIsDown() {
        app.startSignedIn()
        val component = (RuntimeEnvironment.getApplication() as LaunchpadApplication).userComponent as DaggerUserComponent.UserComponentImpl
        val google = component.getCloudManagers()[Drive.GOOGLE_DRIVE] as CloudManager
        app.waitFor { google.isAuthenticated }
        val failed = CountDownLatch(1)
        // Requests to Google go through a proxy that nothing answers, so they fail as with no network.
        System.setProperty("https.proxyHost", "127.0.0.1")
        System.setProperty("https.proxyPort", ServerSocket(0).use { it.localPort }.toString())
        try {
            google.getDriveInfo(object : DriveInfoCallback {
                override fun onInfoLoaded(driveInfo: DriveInfo?) {}
                override fun onInfoFailed() = failed.countDown()
            })
            assertTrue(failed.await(20, TimeUnit.SECONDS))
        } finally {
            System.clearProperty("https.proxyHost")
            System.clearProperty("https.proxyPort")
        }
        assertTrue(google.isAuthenticated)
    }
}
