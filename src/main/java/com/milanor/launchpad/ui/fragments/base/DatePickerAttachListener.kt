package com.milanor.launchpad.ui.fragments.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import com.milanor.launchpad.ui.binding.model.base.IDatePickerViewModel
import com.google.android.material.datepicker.MaterialDatePicker

/**
 * Added to a child fragment manager. Only MaterialDatePicker fragments get a click listener, and
 * others are ignored.
 */
class DatePickerAttachListener(private val viewModel: IDatePickerViewModel) : FragmentOnAttachListener {

    // Forwards the date picked in an attached MaterialDatePicker to the view model
    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {

        (fragment as? MaterialDatePicker<*>)?.apply {
                addOnPositiveButtonClickListener {
                    // Passes the view model's current type along with the picked selection.
                    viewModel.handleDatePickerResult(viewModel.type, it)
                }
            }
    }
}
