/*
 * Shows a schools fragment in an inset container and hands the activity's intent extras to it
 * unchanged as its arguments.
 */
package com.milanor.launchpad.activity.login

import android.os.Bundle
import com.milanor.launchpad.activity.base.BaseActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.fragments.login.SchoolsFragment

class SchoolsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_inset_container)
        // On recreation the fragment manager restores the fragment, so replacing it again would
        // discard the restored state.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_container, SchoolsFragment().apply {
                arguments = intent.extras
            })
            transaction.commit()
        }
    }
}
