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

        @Suppress("UNCHECKED_CAST")
        (fragment as? MaterialDatePicker<androidx.core.util.Pair<Long, Long>>)?.apply {
                addOnPositiveButtonClickListener {
                    // The range picker's selection holds the start and the end.
                    viewModel.setRange(it.first, it.second)
                }
            }
    }
}
