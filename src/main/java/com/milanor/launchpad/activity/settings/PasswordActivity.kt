package com.milanor.launchpad.activity.settings

import android.os.Bundle
import com.milanor.launchpad.activity.base.BaseToolbarActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.fragments.settings.PasswordFragment

/**
 * Changes the user's password; the "password_policy_key" extra is the password policy shown.
 */
class PasswordActivity : BaseToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_container)
        // Only on first creation. After recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            val fragment = PasswordFragment().apply {
                // Launch extras are passed on as fragment arguments, which outlive recreation.
                arguments = intent.extras
            }
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragment_container, fragment)
                commit()
            }
        }
    }
}
