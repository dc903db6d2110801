package com.milanor.launchpad.files

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.platform.app.InstrumentationRegistry
import com.dropbox.core.android.AuthActivity
import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.activity.myfiles.FileServicesActivity
import com.milanor.launchpad.android.R
import com.tallalio.cloud.integration.activity.DropBoxLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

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
}
