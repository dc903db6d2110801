/*
 * Hosts ExpandedFavoriteFragment, passing the launch extras as its arguments and routing back
 * presses through it. The shared tag lets onBackPressed find the fragment that onCreate added.
 */
package com.milanor.launchpad.activity.apps

import android.os.Bundle
import com.milanor.launchpad.activity.base.BaseActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.fragments.apps.ExpandedFavoriteFragment

class ExpandedFavoriteActivity : BaseActivity() {
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentByTag(EXPANDED_TAG) as ExpandedFavoriteFragment
        // Only a true result from the fragment lets the default back handling run; false means the
        // fragment kept the press.
        if (fragment.onBackPressed()) {
            super.onBackPressed()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_container)

        if (savedInstanceState == null) {
            val fragment = ExpandedFavoriteFragment()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment, EXPANDED_TAG)
                .commit()
        }
    }

    companion object {
        private const val EXPANDED_TAG = "expanded_favorite_fragment"
    }
}
