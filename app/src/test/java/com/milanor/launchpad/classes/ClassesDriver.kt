package com.milanor.launchpad.classes

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.network.ServerOverrideInterceptor
import com.google.gson.Gson
import io.reactivex.Single
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Signs a user in through the app's own login coordinator, then starts the app at the main menu. */
fun AppDriver.startSignedIn(username: String = "ben.teacher", password: String = "Teacher#1", school: String = "Northwind"): AppDriver {
    System.setProperty(ServerOverrideInterceptor.PROPERTY, server.start())
    val application = ApplicationProvider.getApplicationContext<LaunchpadApplication>()
    val component = application.applicationComponent
    val found = component.schoolRepository().searchSchools(school, null, null).await().first()
    val config = component.loginConfigRepository().fetchLoginConfig(found.settingsCode).await()
    // The repository keeps the config only on a device with a camera (the host has none): kept as it would
    component.preference().putString("login_config", Gson().toJson(config))
    component.schoolRepository().saveSchool(found)
    component.loginCoordinator().login(username, password, null, true).await()
    return start()
}

/** Waits for a request whose result may come on the main looper, idling it meanwhile. */
fun <T : Any> Single<T>.await(): T {
    var result: Any? = null
    subscribe({ result = it }, { result = it; it.printStackTrace() })
    val end = System.currentTimeMillis() + 30_000
    while (result == null) { check(System.currentTimeMillis() < end) { "no answer" }; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
    (result as? Throwable)?.let { throw it }
    @Suppress("UNCHECKED_CAST") return result as T
}

/** Clicks the first visible view showing [text] (or its nearest clickable parent). */
fun AppDriver.click(text: String) {
    val root = activity!!.window.decorView
    var node: SemanticsNode? = null
    find(root) { it is ViewRootForTest && it.semanticsOwner.unmergedRootSemanticsNode.findText(text)?.also { n -> node = n } != null }
    node?.let { n ->
        var c: SemanticsNode? = n
        while (c != null && c.config.getOrNull(SemanticsActions.OnClick) == null) c = c.parent
        c!!.config[SemanticsActions.OnClick].action!!.invoke()
        return
    }
    val view = find(root) { it is TextView && it.text.toString() == text }
        ?: error("no \"$text\" on ${activity!!.javaClass.simpleName}: ${screenText()}")
    var v: View = view
    while (!v.isClickable && v.parent is View) v = v.parent as View
    v.performClick()
}

fun find(view: View, match: (View) -> Boolean): View? {
    if (view.visibility != View.VISIBLE) return null
    if (match(view)) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
    return null
}

private fun SemanticsNode.findText(text: String): SemanticsNode? {
    if (config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return this
    children.forEach { child -> child.findText(text)?.let { return it } }
    return null
}
