package com.milanor.launchpad.activity.login

import android.os.Bundle
import com.milanor.launchpad.activity.base.BaseActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.fragments.login.LoginFragment

class LoginActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_inset_container)
        // On recreation the fragment manager restores the fragment, so it is added only once.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fragment_container, LoginFragment().apply {
                // The launching extras carry "upgrade" to the fragment.
                arguments = intent.extras
            })
            transaction.commit()
        }
    }
}
