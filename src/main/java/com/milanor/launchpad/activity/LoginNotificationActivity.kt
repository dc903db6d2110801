/*
 * Shows LoginNotificationFragment full-screen in the generic fragment container, sliding it in
 * from the bottom when the activity is first created.
 */
package com.milanor.launchpad.activity

import android.os.Bundle
import com.milanor.launchpad.activity.base.BaseActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.fragments.notifications.LoginNotificationFragment

class LoginNotificationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_container)

        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            with(supportFragmentManager.beginTransaction()) {
                // Enter and exit slide vertically, and the two zero pop animations mean back-stack
                // pops are not animated.
                setCustomAnimations(
                    R.anim.abc_slide_in_bottom, R.anim.abc_slide_out_bottom,
                    0, 0
                )
                replace(R.id.fragment_container, LoginNotificationFragment())
                commit()
            }
        }
    }
}
