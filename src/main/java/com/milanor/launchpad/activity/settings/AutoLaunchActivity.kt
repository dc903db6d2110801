/*
 * Hosts the auto-launch settings. AutoLaunchFragment is given no arguments, so extras on the
 * launching intent never reach it.
 */
package com.milanor.launchpad.activity.settings

import android.os.Bundle
import com.milanor.launchpad.activity.base.BaseToolbarActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.fragments.settings.AutoLaunchFragment

class AutoLaunchActivity : BaseToolbarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before the transaction, because it supplies the container view
        // that the fragment goes into.
        setContentView(R.layout.fragment_container)
        // Skipped on recreation, when the fragment manager restores the fragment it held before.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragment_container, AutoLaunchFragment())
                commit()
            }
        }
    }
}
