/*
 * Signs in by face without a camera: the test gives the face screen's view model the user's face
 * as stored on the fake server. Native graphics mode lets BitmapFactory decode the stored bytes
 * into a bitmap. The test then checks that the main menu opens and that the server counts one
 * session.
 */
package com.milanor.launchpad.camera

import android.Manifest
import android.graphics.BitmapFactory
import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.activity.MainMenuActivity
import com.milanor.launchpad.activity.login.FaceLoginActivity
import com.milanor.launchpad.ui.binding.model.FaceLoginViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** Face sign-in from the login screen; the face is handed over where the face detector calls back. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
class FaceLoginTest {
    private val app = AppDriver()

    @After
    fun stop() = app.stop()

    @Test
    fun registeredFaceSignsIn() {
        // The camera permission is granted before the start, since the face screen uses the
        // camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        app.start().toLogin("northwind")
        app.click("Sign in with your face")
        val screen = app.waitFor { it is FaceLoginActivity } as FaceLoginActivity
        // The user's face bytes come from the server; !! fails the test if none are stored. They
        // are decoded and passed to onFaceDetected, where the detector would call back.
        val face = synchronized(app.server.data()) { app.server.data().faces[app.server.data().user("ava.student")]!! }
        (screen.viewModel as FaceLoginViewModel).onFaceDetected(BitmapFactory.decodeByteArray(face, 0, face.size))
        app.waitFor { it is MainMenuActivity }
        // Exactly one session means the face sign-in went through once.
        assertEquals(1, app.server.data().user("ava.student").sessions)
    }
}
