package com.milanor.launchpad.activity.base

import com.milanor.launchpad.callback.ToolbarDelegate

/**
 * A screen with the action bar as its toolbar; its fragments set the title, icon and up button.
 */
abstract class BaseToolbarActivity : BaseActivity(), ToolbarDelegate {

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
