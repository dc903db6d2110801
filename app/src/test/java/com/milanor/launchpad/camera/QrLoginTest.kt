package com.milanor.launchpad.camera

import android.Manifest
import android.widget.TextView
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.PHONE
import com.milanor.launchpad.android.R
import com.milanor.launchpad.activity.MainMenuActivity
import com.milanor.launchpad.activity.login.LoginActivity
import com.milanor.launchpad.activity.login.QrLoginActivity
import com.milanor.launchpad.ui.binding.model.QrLoginViewModel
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
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy

/** QR-card sign-in from the login screen; the scanned code is handed over where the barcode detector calls back. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = PHONE)
class QrLoginTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    /** From the start: the school, then the login screen's QR entry, with the camera allowed; hands [code] over as scanned. */
    private fun scan(code: String) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        app.start().toLogin("northwind")
        app.click("Sign in with a QR code")
        handOver(code)
    }

    /** Hands [code] over to the QR screen as scanned. */
    private fun handOver(code: String) {
        val screen = app.waitFor { it is QrLoginActivity } as QrLoginActivity
        val source = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeSource::class.java)) { _, m, _ ->
            when (m.name) { "getRawValue", "getDisplayValue" -> code; "getFormat" -> Barcode.FORMAT_QR_CODE; "getValueType" -> Barcode.TYPE_TEXT; else -> null }
        } as BarcodeSource
        (screen.viewModel as QrLoginViewModel).onBarcodeDetected(Barcode(source))
    }

    @Test
    fun seededCardSignsIn() {
        scan(app.server.data().user("ava.student").qrCode)
        app.waitFor { it is MainMenuActivity }
        assertEquals(1, app.server.data().user("ava.student").sessions)
    }

    @Test
    fun unknownCardIsRefused() {
        scan("QR-NOBODY")
        // The server's refusal shows the app's general server-error toast on the login screen.
        app.waitFor { it is LoginActivity && toast() == it.getString(R.string.general_network_retry_error) }
        assertTrue(app.server.data().users.all { it.sessions == 0 })
    }

    /**
     * The school choice's Quickcard entry opens the QR screen before any school is chosen; the card signs its user in,
     * and after signing out the start opens the QR screen again.
     */
    @Test
    fun quickcardFromSchoolChoiceSignsIn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        app.start().waitForText("Use Quickcard")
        app.click("Use Quickcard")
        handOver(app.server.data().user("ava.student").qrCode)
        app.waitFor { it is MainMenuActivity }
        assertEquals(1, app.server.data().user("ava.student").sessions)
        app.openMenu()
        app.click("Sign out").click("Yes")
        app.waitFor { it is QrLoginActivity }
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}
