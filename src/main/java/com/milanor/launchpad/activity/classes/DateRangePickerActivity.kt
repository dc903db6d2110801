package com.milanor.launchpad.activity.classes

import android.os.Bundle
import com.milanor.launchpad.activity.base.BaseToolbarActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.fragments.classes.DateRangePickerFragment

class DateRangePickerActivity : BaseToolbarActivity() {
    companion object {
        /**
         * Result extras: the start and end of the picked range.
         */
        const val START_DATE_KEY = "start"
        const val END_DATE_KEY = "end"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.fragment_container)
        // Only on first creation; after recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, DateRangePickerFragment().apply {
                    // Intent extras become the fragment's arguments.
                    arguments = intent.extras
                })
                .commit()
        }
    }
}
