package com.milanor.launchpad.utils

import android.content.Context
import android.content.res.Configuration
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.launchpad.android.R
import java.net.HttpURLConnection

/**
 * A missing setting counts as 1 (enabled); any one of the three scales set to 0 reports animations
 * as off.
 */
fun Context.areAnimationsEnabled(): Boolean {
    return Settings.Global.getFloat(
        this.contentResolver,
        Settings.Global.ANIMATOR_DURATION_SCALE,
        1f
    ) != 0f
            && Settings.Global.getFloat(
        this.contentResolver,
        Settings.Global.TRANSITION_ANIMATION_SCALE,
        1f
    ) != 0f
            && Settings.Global.getFloat(
        this.contentResolver,
        Settings.Global.WINDOW_ANIMATION_SCALE,
        1f
    ) != 0f
}

fun Context.showErrorToast(
    message: String,
    duration: Int = Toast.LENGTH_LONG
) {
    val toast = Toast(this)
    // The layout must hold a TextView with id android.R.id.message; otherwise findViewById gives
    // null and setting the text throws.
    val view = LayoutInflater.from(this).inflate(R.layout.custom_error_toast, null)
    val textView = view.findViewById<TextView>(android.R.id.message)
    textView!!.text = message
    toast.view = view
    toast.duration = duration
    toast.show()
}

@Suppress("DEPRECATION")
fun String.fromHtml(): Spanned {
    // Before API 24 only the one-argument fromHtml exists; FROM_HTML_MODE_LEGACY keeps the same
    // output as that call.
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
}

/**
 * Handles exceptions that occur when communicating with the server in a [Fragment].
 *
 * @param fragment The [Fragment] in which the error has occurred.
 */
fun RetrofitException.handleErrorInFragment(fragment: Fragment) {
    // A fragment not attached to an activity passes null, so nothing is shown.
    handleErrorInActivity(fragment.activity)
}

/**
 * Handles exceptions that occur when communicating with the server in an [Activity].
 *
 * If the error is `401` the user session is invalidated and it's sent to the splash screen. For any other error an
 * [error toast][R.layout.custom_error_toast] is shown and the stack trace is printed.
 *
 * @param activity The [Activity] in which the error has occurred. If `null` nothing is shown.
 */
fun RetrofitException.handleErrorInActivity(activity: FragmentActivity?) {
    Logger.log("RetrofitException.handleError()")
    // A 401 in either the HTTP status or the error body's code ends the session; with a null
    // activity nothing happens.
    if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED || errorResponse?.code == "401") {
        activity?.let { NavigationUtils.navigateToSplash(it, sessionEnded = true) }
    } else {
        // For other errors with a null activity, only the stack trace is printed.
        printStackTrace()

        activity?.showErrorToast(getErrorMessage(activity))
    }
}

/**
 * Check if the device is in landscape or not.
 * @return `true` if the device is in landscape orientation; `false` otherwise.
 */
fun isLandscape(context: Context): Boolean {
    return context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
}

/**
 * Check if the device is a tablet or a phone
 * @return `true` for tablet `false` for phone
 */
fun Context.isTablet(): Boolean {
    return resources.getBoolean(R.bool.tablet)
}

/**
 * Parse a [String] with `&[entity];` to its `[symbol]` equivalent.
 */
fun String.unescapeHtml(): String {
    // Only these four entities are handled; "&amp;" is replaced last, so "&amp;lt;" ends up as
    // "&lt;".
    return this.replace("&lt;", "<")
        .replace("&gt;", ">")
        .replace("&#34;", "\"")
        .replace("&amp;", "&")
}

/**
 * Returns a human-readable message for the given [RetrofitException] KIND.
 *
 * @param context the context for use in getting any string resources.
 * @return A localized user facing error message.
 */
fun RetrofitException.getErrorMessage(context: Context): String {
    // Network and server kinds always get fixed strings; other kinds show the exception message,
    // or a generic text when it is null or empty.
    return when (kind) {
        RetrofitException.Kind.NETWORK -> context.getString(R.string.no_internet)
        RetrofitException.Kind.SERVER -> context.getString(R.string.general_network_retry_error)
        else -> this.message?.takeIf { it.isNotEmpty() }
                ?: context.getString(R.string.general_network_error)
    }
}

/**
 * Shows a nice toast in the bottom of the screen according to the [message] and the [duration] specified.
 * @param message The message to be used on the toast.
 * @param duration The duration of the toast that, by default, is [Toast.LENGTH_LONG].
 */
fun Context.showToast(
    message: String,
    duration: Int = Toast.LENGTH_LONG
) {
    val toast = Toast(this)
    // Same rule as the error toast: custom_toast needs a TextView with id android.R.id.message.
    val view = LayoutInflater.from(this).inflate(R.layout.custom_toast, null)
    val textView = view.findViewById<TextView>(android.R.id.message)
    textView!!.text = message
    toast.view = view
    toast.duration = duration
    toast.show()
}

/**
 * Same as [handleErrorInFragment].
 */
fun RetrofitException.handle(fragment: Fragment) = handleErrorInFragment(fragment)

/**
 * Handles an error value posted by a view model; it must be a [RetrofitException].
 */
fun showError(error: Any, activity: FragmentActivity?) = (error as RetrofitException).handleErrorInActivity(activity)

/**
 * Check if the file name points to a file that can be previewed in the app.
 */
fun String?.isPreviewable(): Boolean = FileUtils.isPreviewable(this)
