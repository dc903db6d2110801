package com.milanor.launchpad.activity.myfiles

import android.os.Bundle
import com.milanor.launchpad.activity.base.BaseToolbarActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.fragments.myfiles.CopyMyFilesFragment
import com.milanor.launchpad.ui.fragments.myfiles.FilesFragment

/**
 * Shows the files of the drive in the "drive" extra. With a "copy_file" extra it shows the drives
 * instead, to pick the folder the file is copied to.
 */
class FilesActivity : BaseToolbarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_container)

        // Only on first creation; after recreation the fragment manager restores the shown
        // fragments.
        if (savedInstanceState == null) {
            val fragment = if (intent.hasExtra(COPY_FILE)) CopyMyFilesFragment() else FilesFragment()
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment, null)
                .commit()
        }
    }

    companion object {
        const val COPY_FILE = "copy_file"
    }
}
