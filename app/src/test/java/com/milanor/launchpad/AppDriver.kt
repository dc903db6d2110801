package com.milanor.launchpad

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.milanor.launchpad.activity.MainMenuActivity
import com.milanor.launchpad.activity.SplashActivity
import com.milanor.launchpad.network.ServerOverrideInterceptor
import com.milanor.launchpad.stubserver.StubServer
import io.reactivex.plugins.RxJavaPlugins
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowPackageManager
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/**
 * Runs the app as a user would under Robolectric: the stand-in server on loopback, the app's hosts
 * pointed at it, the launcher activity first and every activity it starts after it.
 */
class AppDriver {
    val server = StubServer()
    /** The app's activities, the shown one last. */
    private val stack = mutableListOf<ActivityController<out Activity>>()
    val activity: Activity? get() = stack.lastOrNull()?.get()
    private val destroyed = mutableSetOf<ActivityController<out Activity>>()
    /** Intents the app sent outside itself (browser, other apps). */
    val outside = mutableListOf<Intent>()
    /** Errors nobody handled in RxJava (the app only logs them). */
    val rxErrors = java.util.concurrent.CopyOnWriteArrayList<Throwable>()

    fun start(): AppDriver {
        System.setProperty(ServerOverrideInterceptor.PROPERTY, server.start())
        // Compose's main dispatcher lives as long as the JVM; Robolectric drops the turn it had queued at the end of the
        // previous test, so it would wait for it for ever: it queues its turn anew.
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
        listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach {
            dispatcher.javaClass.getDeclaredField(it).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        // Frames come only as the clock moves, so endless animations (progress indicators) don't spin the looper.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        stack += Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        // Errors nobody handles in RxJava go to the app's handler (a debug log); they are printed here too.
        val handler = RxJavaPlugins.getErrorHandler()
        RxJavaPlugins.setErrorHandler { error -> rxErrors += error; System.err.println("RxJava error: $error"); error.printStackTrace(); handler?.accept(error) }
        return this
    }

    fun stop() {
        System.clearProperty(ServerOverrideInterceptor.PROPERTY)
        server.shutdown()
    }

    /** Idles the main looper until [done] holds, following the activities the app starts meanwhile. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun waitFor(seconds: Int = 20, done: (Activity) -> Boolean): Activity {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            followStartedActivity()
            // The device lays Compose out when it draws; nothing draws here, so this lays it out as Compose's test rule does.
            composeRoots().forEach { if (it.hasPendingMeasureOrLayout) it.measureAndLayoutForTest() }
            val current = activity!!
            if (done(current)) return current
            check(System.currentTimeMillis() < end) { "timed out on ${current.javaClass.simpleName}: ${screenText()}" }
            Thread.sleep(20)
        }
    }

    private fun followStartedActivity() {
        var i = 0
        while (i < stack.size) {
            val from = stack[i++].get()
            val intent = shadowOf(from).nextStartedActivity ?: continue
            if (intent.component?.packageName != from.packageName) { outside += intent; continue }
            val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            println("App: ${from.javaClass.simpleName} starts ${type.simpleName}")
            // With CLEAR_TOP and SINGLE_TOP the class's instance in the stack gets the intent and those above it finish, as on a device.
            val kept = stack.lastOrNull { it.get().javaClass == type && !it.get().isFinishing }
            if (kept != null && intent.flags and TOP == TOP) { stack.drop(stack.indexOf(kept) + 1).forEach { it.get().finish() }; kept.newIntent(intent); continue }
            // The shown activity pauses, the new one shows, then the one under it stops, as on a device.
            val under = stack.last().apply { if (!get().isFinishing) pause() }
            stack += Robolectric.buildActivity(type, intent).setup()
            if (!under.get().isFinishing) under.stop()
        }
        // A finished activity is destroyed; the one under it shows again (the last one stays as the shown one).
        stack.filter { it.get().isFinishing }.forEach {
            val shown = it === stack.last()
            if (destroyed.add(it)) it.pause().stop().destroy().also { _ -> println("App: ${it.get().javaClass.simpleName} finished") }
            if (stack.size > 1) { stack -= it; if (shown) stack.last().restart().resume() }
        }
    }

    /** Presses the back button. */
    fun back(): AppDriver {
        (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        waitFor { true }
        return this
    }

    /** The shown windows of the current activity (its own, then dialogs and pop-ups over it), the top one last. */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val all = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        fun owner(context: Context?): Context? = if (context is ContextWrapper && context !is Activity) owner(context.baseContext) else context
        // The activity's own window has a context of its own (the application's, wrapped); dialogs and pop-ups have the activity's.
        val own = activity!!.window.decorView
        return listOf(own) + all.filter { it !== own && it.isShown && owner(it.context) === activity }
    }

    private fun composeRoots(): List<ViewRootForTest> = windows().flatMap { views(it) }.filterIsInstance<ViewRootForTest>()

    /** The shown screen's web view, if it has one. */
    fun webView(): WebView? = windows().flatMap { views(it) }.filterIsInstance<WebView>().firstOrNull()

    /** [view] and every view inside it. */
    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** [node] and every Compose node inside it. */
    fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** The Compose nodes inside [view], by default the shown activity's own window. */
    fun composeNodes(view: View = activity!!.window.decorView): List<SemanticsNode> =
        views(view).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun SemanticsNode.texts(): List<String> = (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.EditableText)?.text + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).filterNotNull()

    /** Waits for a shown text (a view's or a Compose node's) that is [text], or else holds it, and taps it, as a user would. */
    fun click(text: String): AppDriver {
        waitFor {
            val texts = windows().reversed().flatMap { views(it) }.filter { it.isShown && it is TextView }.map { it to listOf((it as TextView).text.toString()) } +
                composeRoots().reversed().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.map { it to it.texts() }
            val hit = (texts.firstOrNull { (_, t) -> text in t } ?: texts.firstOrNull { (_, t) -> t.any { text in it } })?.first
            if (hit is View) {
                // A list's row is tapped through its list; any other view through the nearest clickable one.
                val row = generateSequence(hit) { it.parent as? View }.firstOrNull { it.parent is AdapterView<*> }
                val list = row?.parent as? AdapterView<*>
                if (list != null) return@waitFor list.getPositionForView(row).let { list.performItemClick(row, it, list.getItemIdAtPosition(it)) }
                return@waitFor generateSequence(hit) { it.parent as? View }.first { it.isClickable || it.parent !is View }.performClick()
            }
            val target = generateSequence(hit as SemanticsNode?) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }
            target?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: false
        }
        return this
    }

    /** Whether the Compose button showing [text] takes a tap. */
    fun enabled(text: String) = composeNodes().any { n ->
        SemanticsActions.OnClick in n.config && SemanticsProperties.Disabled !in n.config &&
            nodes(n).any { m -> m.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.equals(text, ignoreCase = true) } }
    }

    /** Performs the accessibility action named [label] (e.g. "Delete note") on the Compose item showing [text]. */
    fun act(text: String, label: String): AppDriver {
        waitFor {
            val node = composeRoots().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.firstOrNull { n ->
                n.config.getOrNull(SemanticsActions.CustomActions).orEmpty().any { it.label == label } && nodes(n).any { m -> m.texts().any { text in it } } }
            node?.config?.get(SemanticsActions.CustomActions)?.first { it.label == label }?.action?.invoke() ?: false
        }
        return this
    }

    /** Waits for the text field labelled or filled with [field] (hint, label, placeholder or content) and types [value] into it. */
    fun type(field: String, value: String): AppDriver {
        waitFor {
            val edit = windows().reversed().flatMap { views(it) }.filterIsInstance<EditText>().firstOrNull { it.isShown && (field in "${it.hint}" || field in it.text.toString()) }
            if (edit != null) return@waitFor edit.setText(value).let { true }
            val node = composeRoots().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
                .firstOrNull { n -> SemanticsActions.SetText in n.config && nodes(n).any { m -> m.texts().any { field in it } } }
            node?.config?.get(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(value)) ?: false
        }
        return this
    }

    /**
     * From the school choice, signs in as a user does: searches [school] (e.g. "northwind"), picks it,
     * closes the school's login notice if it shows, types [username] and [password] and taps Sign in.
     * Then wait for the screen it leads to, e.g. `waitFor { it is MainMenuActivity }`.
     */
    fun signIn(school: String, username: String, password: String): AppDriver =
        toLogin(school).type("Username", username).type("Password", password).click("Sign in")

    /** From the school choice, searches [school], picks it and closes its login notice if it shows: the login screen. */
    fun toLogin(school: String): AppDriver {
        waitForText("Search schools")
        type("Search schools", school)
        click("$school,")
        waitFor { it.javaClass.simpleName in setOf("LoginActivity", "LoginNotificationActivity") }
        if (activity!!.javaClass.simpleName == "LoginNotificationActivity") back()
        return this
    }

    /** Signs in through the app's own login coordinator, then starts the app, which routes to the main menu. */
    fun startSignedIn(username: String = "ava.student", password: String = "Student#1", school: String = "northwind"): AppDriver {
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
    fun type(value: String, index: Int = 0) {
        fun fields() = composeRoots().flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }.filter { SemanticsActions.SetText in it.config }
        waitFor { fields().size > index }
        fields()[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        waitFor { true }
    }

    /** Opens the main menu's drawer, as the swipe from the screen's start edge does (the toolbar shows no menu button). */
    fun openMenu() {
        (activity as MainMenuActivity).mainScreenBinding.drawer.openDrawer(androidx.core.view.GravityCompat.START)
        waitFor { screenText().contains("Settings") }
    }

    /** Waits until the screen shows a text holding [text]. */
    fun waitForText(text: String, seconds: Int = 20): Activity = waitFor(seconds) { screenText().any { text in it } }

    /** The texts the screen shows (dialogs included): TextViews and the Compose semantics of every Compose view. */
    fun screenText(): List<String> = mutableListOf<String>().also { out -> windows().forEach { collect(it, out) } }

    private fun collect(view: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, out)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
        node.children.forEach { collect(it, out) }
    }

    /** Lets the screen settle (a second for its animations), then draws it into a PNG file and returns it. */
    fun screenshot(name: String): File {
        repeat(20) { waitFor { true } }
        val root = activity!!.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screenshots/$name.png").absoluteFile
        file.parentFile.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}

private const val TOP = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

/** A common phone screen (Robolectric's default 320x470 leaves the main menu's drawer no room). */
const val PHONE = "w411dp-h891dp"
