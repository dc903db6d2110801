/*
 * Hosts a HistoryAppFragment in the fragment_container layout, passing the launching intent's
 * extras on as the fragment's arguments, and reports true for shouldFadeOnFinish to its
 * web-toolbar base class.
 */
package com.milanor.launchpad.activity.application

import android.os.Bundle
import com.milanor.launchpad.activity.base.BaseWebToolbarActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.fragments.application.HistoryAppFragment

class HistoryAppActivity : BaseWebToolbarActivity() {

    override val shouldFadeOnFinish: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_container)
        // Only on first creation: after recreation the fragment manager restores the existing
        // fragment, and adding one again would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment = HistoryAppFragment().apply {
                arguments = intent.extras
            }
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragment_container, fragment)
                commit()
            }
        }
    }
}
