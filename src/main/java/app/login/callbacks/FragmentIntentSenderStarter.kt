/*
 * Adapts Play Core's IntentSenderForResultStarter so an intent sender is launched through the
 * login fragment when one is given, and through the activity otherwise. Every argument is passed
 * on unchanged.
 */
package app.login.callbacks

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.milanor.launchpad.ui.fragments.login.LoginFragment
import com.google.android.play.core.common.IntentSenderForResultStarter

class FragmentIntentSenderStarter(fragment: LoginFragment?,
                                  activity: FragmentActivity) : IntentSenderForResultStarter {
    /**
     * Stored as plain Fragment and Activity types; whether fragment is null decides the launch
     * path.
     */
    val fragment: Fragment? = fragment
    val activity: Activity = activity

    /**
     * The fragment call returns Unit, never null, so the elvis branch runs only when fragment
     * itself is null.
     */
    override fun startIntentSenderForResult(intent: IntentSender, requestCode: Int, fillInIntent: Intent?, flagsMask: Int,
                                            flagsValues: Int, extraFlags: Int, options: Bundle?) {
        // Prefer the fragment so that the result is delivered to it; fall back to the activity.
        fragment?.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags, options)
                ?: activity.startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask, flagsValues, extraFlags,
                        options)
    }
}
