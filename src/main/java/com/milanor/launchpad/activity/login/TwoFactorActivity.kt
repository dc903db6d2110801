/*
 * Shows one of two two-factor fragments, choosing the phone variant or the app variant from a
 * string extra in the launching intent. The fragment is added only on first creation, and a
 * recreated activity keeps the one the fragment manager restores.
 */
package com.milanor.launchpad.activity.login

import android.os.Bundle
import com.milanor.launchpad.activity.base.BaseToolbarActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.fragments.security.AppTwoFactorFragment
import com.milanor.launchpad.ui.fragments.security.PhoneTwoFactorFragment

class TwoFactorActivity : BaseToolbarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_container)
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            // The extras must be present or !! throws; any value other than the phone constant,
            // including a missing key, selects the app fragment.
            transaction.replace(R.id.fragment_container, when(intent.extras!!.getString(CONSTANT_TWO_FACTOR)) {
                CONSTANT_TWO_FACTOR_PHONE -> PhoneTwoFactorFragment()
                else -> AppTwoFactorFragment()
            })
            transaction.commit()
        }
    }

    companion object {
        private const val CONSTANT_TWO_FACTOR = "two_factor"
        private const val CONSTANT_TWO_FACTOR_PHONE = "two_factor_phone"
    }
}
