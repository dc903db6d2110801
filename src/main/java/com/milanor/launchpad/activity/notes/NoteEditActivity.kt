package com.milanor.launchpad.activity.notes

import android.os.Bundle
import com.milanor.launchpad.activity.base.BaseToolbarActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.fragments.notes.NoteEditFragment

/**
 * Hosts the note editor. The "note" extra, when present, is the note to edit; without it a new
 * note is written.
 */
class NoteEditActivity : BaseToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_container)
        // Only on first creation. After recreation the fragment manager restores the editor.
        if (savedInstanceState == null) {
            val fragment = NoteEditFragment().apply {
                arguments = intent.extras
            }
            supportFragmentManager.beginTransaction().apply {
                replace(R.id.fragment_container, fragment)
                commit()
            }
        }
    }
}
