package com.milanor.launchpad.activity.base

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.addCallback
import com.milanor.launchpad.model.events.CloseScreensEvent
import com.milanor.launchpad.ui.fragments.base.OnBackListener
import com.milanor.launchpad.utils.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base of the app's screens: hands the back press to the shown fragments first, and closes itself
 * when a CloseScreensEvent names other screens than its own.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.debug("$localClassName.onCreate")
        onBackPressedDispatcher.addCallback(this, true) { handleBackPressed(this@BaseActivity, this) }
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseScreens(event: CloseScreensEvent) {
        if (javaClass !in event.excludedScreens) {
            finish()
        }
    }

    companion object {
        /**
         * A fragment that is an OnBackListener may consume the press; otherwise the press goes on
         * to the activity's default handling with this callback left out.
         */
        fun handleBackPressed(activity: BaseActivity, callback: OnBackPressedCallback) {
            val consumed = activity.supportFragmentManager.fragments
                .mapNotNull { it as? OnBackListener }
                .any { it.onBackPressed() }
            if (!consumed) {
                callback.isEnabled = false
                activity.onBackPressedDispatcher.onBackPressed()
                callback.isEnabled = true
            }
        }
    }
}
