/*
 * Handles clicks on the announcement editor. Kind 0 hides the keyboard from the root view. Any
 * other kind opens a date range picker, with the view model's current interval preselected when
 * there is one.
 */
package com.milanor.launchpad.ui.fragments.classes

import android.view.View
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.view.hideKeyboard

// kind 0 hides the keyboard, any other kind opens the date range picker
class EditAnnouncementClickListener(
    private val fragment: EditAnnouncementFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> fragment.binding.root.hideKeyboard()
            else -> {

                // DateValidatorPointForward.now() disables every day before today in the picker.
                val constraints = CalendarConstraints.Builder()
                    .setValidator(DateValidatorPointForward.now())
                    .build()

                // The start falls back to the current time when getTime() is null. The end stays
                // null, which leaves an open range. For example, with no stored time the selection
                // is (now, null).
                val time = fragment.editViewModel.getTime()
                val time1 = fragment.editViewModel.getTime()

                MaterialDatePicker.Builder.dateRangePicker()
                    .setTitleText(R.string.interval)
                    .setCalendarConstraints(constraints)
                    .setSelection(
                        androidx.core.util.Pair(
                            time?.first ?: System.currentTimeMillis(),
                            time1?.second,
                        ),
                    )
                    .build()
                    .show(fragment.childFragmentManager, null)
            }
        }
    }
}
