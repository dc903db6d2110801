package com.milanor.launchpad.more

import org.robolectric.shadows.ShadowPackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.activity.MainMenuActivity
import com.milanor.launchpad.network.ServerOverrideInterceptor
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Signs in through the app's own login coordinator, then starts the app, which routes to the main menu. */
fun AppDriver.startSignedIn(username: String = "ava.student", password: String = "Student#1", school: String = "northwind"): AppDriver {
    System.setProperty(ServerOverrideInterceptor.PROPERTY, server.start())
    // The login config is kept only on a device with a camera (as nearly every phone has); the app reads
    // this as it starts, so the feature goes in before the application is created.
    @Suppress("UNCHECKED_CAST")
    (ShadowPackageManager::class.java.getDeclaredField("systemFeatureList").apply { isAccessible = true }
        .get(null) as MutableMap<String, Boolean>)["android.hardware.camera.any"] = true
    val component = (RuntimeEnvironment.getApplication() as LaunchpadApplication).applicationComponent
    val found = component.schoolRepository().searchSchools(school, null, null).blockingGet().first()
    component.loginConfigRepository().fetchLoginConfig(found.settingsCode).blockingGet()
    component.schoolRepository().saveSchool(found)
    val login = component.loginCoordinator().login(username, password, null, true)
    var done = false
    var error: Throwable? = null
    login.subscribe({ done = true }, { error = it })
    val end = System.currentTimeMillis() + 20_000
    while (!done && (RuntimeEnvironment.getApplication() as LaunchpadApplication).userComponent == null) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (error != null || System.currentTimeMillis() > end) {
            val requests = List(server.mockWebServer().requestCount) { server.mockWebServer().takeRequest(1, java.util.concurrent.TimeUnit.SECONDS)?.let { r -> "${r.method} ${r.path} ${r.body.readUtf8()}" } }
            throw AssertionError("sign-in failed; requests: $requests", error)
        }
        Thread.sleep(20)
    }
    start()
    waitFor { it is MainMenuActivity }
    return this
}

/** Types [value] into the Compose text field at [index] among the screen's editable fields. */
fun AppDriver.type(value: String, index: Int = 0) {
    fun fields(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { if (n.config.getOrNull(SemanticsActions.SetText) != null) out += n; n.children.forEach(::walk) }
        fun views(v: View) { if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode); if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i)) }
        views(activity!!.window.decorView)
        return out
    }
    waitFor { fields().size > index }
    fields()[index].config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(value))
    waitFor { true }
}

/** Opens the main menu's drawer, as the swipe from the screen's start edge does (the toolbar shows no menu button). */
fun AppDriver.openMenu() {
    (activity as MainMenuActivity).mainScreenBinding.drawer.openDrawer(androidx.core.view.GravityCompat.START)
    waitFor { screenText().contains("Settings") }
}


/** A common phone screen (Robolectric's default 320x470 leaves the drawer's list no room). */
const val PHONE = "w411dp-h891dp"
