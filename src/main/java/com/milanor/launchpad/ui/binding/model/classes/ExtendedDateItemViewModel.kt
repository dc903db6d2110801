/*
 * Adds a count-out-of-total figure to a date item, as a text label, a percentage and a fraction.
 */
package com.milanor.launchpad.ui.binding.model.classes

import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.android.R
import java.util.Date

class ExtendedDateItemViewModel(
        private val resourceManager: IResourceManager,
        date: Date,
        private val count: Int,
        private val total: Int,
        days: Int
) : DateItemViewModel(days, date),
        IExtendedDateItemViewModel {

    override val label: String get() = resourceManager.getFormattedString(R.string.fraction_description, count, total)
    /**
     * Integer division truncates, so a count of 2 with a total of 3 gives "66%".
     */
    override val percentText: String get() = "${(count * 100) / total}%"
    override val fractionText: String get() = "$count/$total"

    /**
     * Besides the base fields, two items are equal only when both count and total match.
     */
    override fun equals(other: Any?): Boolean =
            other is ExtendedDateItemViewModel && super.equals(other) &&
                    count == other.count &&
                    total == other.total
}
