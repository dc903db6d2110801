package com.milanor.launchpad.activity.myfiles

import android.os.Bundle
import com.milanor.launchpad.activity.base.BaseToolbarActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.fragments.myfiles.AddDocumentFragment

/**
 * Writes a new text document; its name and content are returned as the result.
 */
class AddDocumentActivity : BaseToolbarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_container)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, AddDocumentFragment(), null)
                .commit()
        }
    }
}
