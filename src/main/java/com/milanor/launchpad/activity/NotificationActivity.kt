/*
 * Shows NotificationFragment in the generic fragment container and hands it the launching intent's
 * extras as its arguments.
 */
package com.milanor.launchpad.activity

import android.os.Bundle
import com.milanor.launchpad.activity.base.BaseActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.fragments.notifications.NotificationFragment

class NotificationActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_container)

        // On recreation the restored fragment keeps its saved arguments, so it is added only the
        // first time.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, NotificationFragment().apply {
                    // When the intent has no extras, the arguments are null.
                    arguments = intent.extras
                })
                .commit()
        }
    }
}
