/*
 * Dispatches a click to one of several screen actions chosen by an integer code: open the main
 * menu drawer, dismiss one of three dialogs, open a week-based date picker, hide the keyboard or
 * start the student e-mail action. Each branch casts target to the type that code expects, so the
 * code and target given to the constructor must match, or the click throws ClassCastException. For
 * the picker, the confirmed selection goes back to the fragment's view model through
 * onDateSelected.
 */
package com.milanor.launchpad.activity

import android.view.View
import androidx.core.view.GravityCompat
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.classes.IDateRangePickerViewModel
import com.milanor.launchpad.ui.dialogs.SessionEndedDialog
import com.milanor.launchpad.ui.dialogs.SetupNotPossibleDialog
import com.milanor.launchpad.ui.fragments.apps.SelectAppIconDialog
import com.milanor.launchpad.ui.fragments.base.PositiveClickForwarder
import com.milanor.launchpad.ui.fragments.classes.DateRangePickerFragment
import com.milanor.launchpad.ui.fragments.classes.EditThreadFragment
import com.milanor.launchpad.ui.fragments.classes.StudentFragment
import com.milanor.launchpad.ui.view.WeekDateSelector
import com.milanor.launchpad.ui.view.hideKeyboard
import com.milanor.launchpad.utils.Day
import com.milanor.launchpad.utils.startOfDay
import com.milanor.launchpad.utils.withDayOfWeek
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import java.util.Calendar
import java.util.Date

/**
 * Click listener shared by several screens; [action] selects the handler and
 * [target] is the screen or dialog it acts on.
 */
class ViewClickListener(val target: Any, val action: Int) : View.OnClickListener {
    /**
     * The clicked view is ignored; every branch works only from target and action.
     */
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                target as MainMenuActivity
                target.mainScreenBinding.drawer.openDrawer(GravityCompat.START)
            }

            1 -> {
                target as SessionEndedDialog
                target.dismiss()
            }

            2 -> {
                target as SetupNotPossibleDialog
                target.dismiss()
            }

            3 -> {
                target as SelectAppIconDialog
                target.dismiss()
            }

            4 -> {
                target as DateRangePickerFragment

                // Earliest selectable date: about a year back, aligned to a Monday
                val yearAgo = Calendar.getInstance().run {
                    // Example: from now, subtracting a year gives the same day and time a year
                    // earlier; the next block clips that to midnight on the first of its month,
                    // then withDayOfWeek moves it to a Monday and startOfDay clears the time
                    // again.
                    time = Date()
                    add(Calendar.YEAR, -1)
                    time
                }
                val startingMonth = Calendar.getInstance().run {
                    time = yearAgo.startOfDay()
                    set(Calendar.DAY_OF_MONTH, 1)
                    time
                }.withDayOfWeek(Day.MONDAY).startOfDay()
                // DateValidatorPointForward enables only days at or after the given milliseconds,
                // so nothing before startingMonth can be picked.
                val constraints: CalendarConstraints = CalendarConstraints.Builder().setValidator(DateValidatorPointForward.from(startingMonth.time)).build()
                // Built with the same Monday used for the lower bound.
                val selector = WeekDateSelector(Day.MONDAY)
                val datePicker = MaterialDatePicker.Builder
                    .customDatePicker(selector)
                    .setSelection(target.viewModel.time)
                    .setCalendarConstraints(constraints)
                    .setTitleText(R.string.interval)
                    .build()

                datePicker.addOnPositiveButtonClickListener(
                    PositiveClickForwarder(1) {
                        // The selection is cast to Long before reaching the view model; any other
                        // selection type throws here.
                        target.viewModel.onDateSelected(it as Long)
                    }
                )

                // Shown through the fragment's child manager, so the picker is tied to that
                // fragment; no tag is given.
                datePicker.show(target.childFragmentManager, null)
            }

            5 -> {
                target as EditThreadFragment
                hideKeyboard(target.binding.root)
            }

            6 -> {
                target as StudentFragment
                target.viewModel.onEmail()
            }

            else -> {
                // Every action outside 0 to 6 lands here, so target must then be a
                // MaterialDatePicker.
                // This is the picker's own header-toggle handler (private in MaterialDatePicker,
                // which registers it itself); no public member runs it from here.
                target as MaterialDatePicker<*>
            }
        }
    }
}
