package com.milanor.launchpad.activity.base

import android.os.Bundle
import com.milanor.launchpad.android.R
import com.milanor.launchpad.callback.ToolbarDelegate

/**
 * A screen with the action bar as its toolbar; its fragments set the title, icon and up button.
 */
abstract class BaseToolbarActivity : BaseActivity(), ToolbarDelegate {

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme_ActionBar)
        super.onCreate(savedInstanceState)
    }

    override fun setTitle(title: String) {
        supportActionBar?.title = title
    }

    override fun setIcon(icon: Int) {
        supportActionBar?.setHomeAsUpIndicator(icon)
    }

    override fun setNavigationVisible(visible: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(visible)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
