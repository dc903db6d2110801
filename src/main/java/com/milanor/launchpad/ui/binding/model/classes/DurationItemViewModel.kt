/*
 * Turns one student's usage total in seconds for a date into display values, and reports taps back
 * to its owner with the student and date.
 */
package com.milanor.launchpad.ui.binding.model.classes

import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.backpack.Student
import java.util.Date

class DurationItemViewModel(
    private val resourceManager: IResourceManager,
    private val student: Student?,
    private val date: Date?,
    override val id: Int,
    private val durationSeconds: Int,
    private val itemClick: (Pair<Student?, Date?>) -> Unit
) : IDurationItemViewModel {

    /**
     * Scaled against six hours, which is 21600 s, so 10800 s gives 0.5.
     */
    override val alpha get() = durationSeconds.toFloat() / (60 * 60 * 6)
    override val description
        get() =
            resourceManager.getFormattedString(
                R.string.duration, hours, minutes, seconds
            )
    /**
     * For 3725 s this gives hours 1, minutes "2" (125 / 60) and seconds 5. Hours wrap at 24.
     */
    override val hours get() = durationSeconds / (60 * 60) % 24
    override val minutes get() = ((durationSeconds % (60 * 60)) / 60).toString()
    override val seconds get() = (durationSeconds % (60 * 60)) % 60
    override val isHighlighted get() = durationSeconds != 0

    override fun update() {
        // Items with a duration of zero ignore taps.
        if (durationSeconds > 0) {
            itemClick((student to date))
        }
    }

    override val isActive: Boolean
        get() = hours == 0

    /**
     * Two items are equal only when the student, date, id and duration all match.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? DurationItemViewModel)?.let {
            return student == it.student && date == it.date && id == it.id && durationSeconds == it.durationSeconds
        } ?: false
    }
}
