/*
 * Hosts a LibraryCardsFragment in the fragment_container layout under a toolbar base activity;
 * unlike its sibling activities it passes no intent extras to the fragment.
 */
package com.milanor.launchpad.activity.apps

import android.os.Bundle
import com.milanor.launchpad.activity.base.BaseToolbarActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.fragments.apps.LibraryCardsFragment

class LibraryCardsActivity : BaseToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_container)
        // Skipped on recreation, because the fragment manager restores the fragment it already
        // holds.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragment_container, LibraryCardsFragment())
                commit()
            }
        }
    }
}
