/*
 * Hosts a LibraryAppsFragment in the fragment_container layout under a toolbar base activity,
 * handing the launching intent's extras to the fragment as its arguments.
 */
package com.milanor.launchpad.activity.apps

import android.os.Bundle
import com.milanor.launchpad.activity.base.BaseToolbarActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.fragments.apps.LibraryAppsFragment

class LibraryAppsActivity : BaseToolbarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_container)
        // Skipped on recreation, because the fragment manager restores the fragment it already
        // holds and a second one would be stacked on it.
        if (savedInstanceState == null) {
            val fragment = LibraryAppsFragment().apply {
                arguments = intent.extras
            }
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragment_container, fragment)
                commit()
            }
        }
    }
}
