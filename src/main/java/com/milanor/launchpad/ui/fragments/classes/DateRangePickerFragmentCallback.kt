/*
 * Handles the date range picker's callbacks by type number: 0 returns a start and end pair to the
 * host activity as an OK result, and any other number passes a single Long date to the view model.
 */
package com.milanor.launchpad.ui.fragments.classes

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf

/**
 * Callbacks of [DateRangePickerFragment], selected by [callbackType].
 */
class DateRangePickerFragmentCallback<T>(private val fragment: DateRangePickerFragment, private val callbackType: Int) : (T) -> Unit {

    override fun invoke(it: T) {
        when (callbackType) {
            0 -> with(fragment) {
                it as Pair<*, *>
                val bundle = bundleOf("start" to it.first, "end" to it.second)
                requireActivity().setResult(Activity.RESULT_OK, Intent().putExtras(bundle))
            }
            else -> with(fragment) { it as Long
                viewModel.onDateSelected(it)
            }
        }
    }

}
