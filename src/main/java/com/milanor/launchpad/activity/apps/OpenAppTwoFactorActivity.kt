/*
 * Hosts AppsTwoFactorFragment in the inset container layout, handing it the intent extras as
 * arguments.
 */
package com.milanor.launchpad.activity.apps

import android.os.Bundle
import androidx.fragment.app.commit
import com.milanor.launchpad.activity.base.BaseActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.fragments.apps.AppsTwoFactorFragment

class OpenAppTwoFactorActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_inset_container)
        // This runs only on first creation; after recreation the fragment manager restores the
        // fragment with its arguments, so replacing it again would build a new one.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                val fragment = AppsTwoFactorFragment()
                fragment.arguments = intent.extras
                replace(R.id.fragment_container, fragment)
            }
        }
    }
}
