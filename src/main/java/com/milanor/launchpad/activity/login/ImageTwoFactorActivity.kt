/*
 * Hosts ImageTwoFactorFragment in a toolbar screen, and the fragment is given no arguments.
 */
package com.milanor.launchpad.activity.login

import android.os.Bundle
import com.milanor.launchpad.activity.base.BaseToolbarActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.fragments.login.ImageTwoFactorFragment

class ImageTwoFactorActivity : BaseToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base sets the action bar theme before its own onCreate, so the layout inflated next
        // uses that theme.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_container)
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_container, ImageTwoFactorFragment())
            transaction.commit()
        }
    }
}
