package com.milanor.launchpad.activity.settings

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.milanor.launchpad.activity.base.BaseToolbarActivity
import com.milanor.launchpad.android.R

class ForgotPasswordActivity : BaseToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_container)
        // The forgot-password fragments navigate between themselves; the launching extras
        // (username, schoolCode, editable) become the first screen's arguments.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.xml.forgot_password, intent.extras)
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
    }
}
