package com.milanor.launchpad.files

import android.os.Looper
import com.google.gson.Gson
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.milanor.authentication.manager.LoginCoordinator
import com.milanor.authentication.manager.MergedLoginManager
import com.milanor.authentication.manager.TmsLoginManager
import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.manager.base.BaseWebLoginManager
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.network.ServerOverrideInterceptor
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Signs [username] in at northwind through the app's login coordinator, before the splash starts. */
fun AppDriver.signIn(username: String = "ava.student", password: String = "Student#1"): AppDriver {
    System.setProperty(ServerOverrideInterceptor.PROPERTY, server.start())
    val component = ApplicationProvider.getApplicationContext<LaunchpadApplication>().applicationComponent
    val schools = component.schoolRepository()
    val school = idle(schools.searchSchools("northwind", null, null)).first()
    schools.saveSchool(school)
    // The app keeps the config on devices with a camera (this host has none).
    component.preference().putString("login_config", Gson().toJson(idle(component.loginConfigRepository().fetchLoginConfig(school.settingsCode))))
    // The web login's WebView loads no page here; its page load is reported as a browser would.
    val coordinator = component.loginCoordinator()
    val web = ((coordinator as LoginCoordinator).loginManager as MergedLoginManager).tmsLoginManager.let { m ->
        TmsLoginManager::class.java.getDeclaredField("interceptors").also { it.isAccessible = true }.get(m) as List<*>
    }.filterIsInstance<BaseWebLoginManager<*>>()
    idle(coordinator.login(username, password, null, true)) {
        web.forEach { w -> w.webView?.let { shadowOf(it).webViewClient.onPageFinished(it, it.url); w.webView = null } }
    }
    return this
}

/** Idles the main looper until [single] ends and returns its value. */
fun <T : Any> idle(single: io.reactivex.Single<T>, step: () -> Unit = {}): T {
    val end = System.currentTimeMillis() + 20_000
    var value: T? = null
    var failure: Throwable? = null
    single.subscribe({ value = it }, { failure = it })
    while (value == null && failure == null) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        step()
        Thread.sleep(20)
    }
    failure?.let { throw it }
    return value!!
}

/** Clicks the first visible view or Compose node whose text is [text] (or the clickable one around it). */
fun AppDriver.click(text: String) {
    fun node(n: SemanticsNode): SemanticsNode? {
        if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return n
        n.children.forEach { c -> node(c)?.let { return it } }
        return null
    }
    fun find(v: View): Boolean {
        if (v.visibility != View.VISIBLE) return false
        if (v is TextView && v.text.toString() == text) {
            var view: View = v
            while (!view.isClickable && view.parent is View) view = view.parent as View
            return view.performClick()
        }
        if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)?.let { n ->
            var c: SemanticsNode? = n
            while (c != null && c.config.getOrNull(SemanticsActions.OnClick) == null) c = c.parent
            return c!!.config[SemanticsActions.OnClick].action!!.invoke()
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) if (find(v.getChildAt(i))) return true
        return false
    }
    check(find(activity!!.window.decorView)) { "no $text on ${screenText()}" }
}

/** Opens the main menu's drawer, as the toolbar's menu button does, and picks [item]. */
fun AppDriver.openMenuItem(item: String) {
    activity!!.findViewById<androidx.drawerlayout.widget.DrawerLayout>(com.milanor.launchpad.android.R.id.drawer)!!
        .openDrawer(androidx.core.view.GravityCompat.START, false)
    waitFor { screenText().contains(item) }
    click(item)
}
