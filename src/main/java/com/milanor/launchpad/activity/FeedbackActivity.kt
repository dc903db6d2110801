/*
 * Shows the feedback screen by placing a FeedbackFragment into the fragment container layout.
 */
package com.milanor.launchpad.activity

import android.os.Bundle
import com.milanor.launchpad.activity.base.BaseToolbarActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.fragments.FeedbackFragment

class FeedbackActivity : BaseToolbarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_container)

        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, FeedbackFragment(), null)
                .commit()
        }
    }
}
