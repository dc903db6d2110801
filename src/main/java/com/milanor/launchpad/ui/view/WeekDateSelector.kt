/*
 * Extends Material's single-date selector so that picking any day selects the whole week that
 * contains it, with the week's first day set by firstDay. Every selection path ends in
 * updateWeekRange, which caches the week's start and end as millis. The highlight, range and
 * header-text overrides then report those cached bounds instead of the single picked day.
 * Parceling writes firstDay's ordinal before the superclass data, and CREATOR reads them back in
 * that order.
 */
package com.milanor.launchpad.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.core.util.Pair
import com.milanor.launchpad.android.R
import com.milanor.launchpad.utils.Day
import com.milanor.launchpad.utils.datePairToMillis
import com.milanor.launchpad.utils.weekRange
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.datepicker.SingleDateSelector
import com.google.android.material.resources.MaterialAttributes
import java.text.DateFormat
import java.util.Date
import kotlin.jvm.JvmField

@SuppressLint("RestrictedApi")
class WeekDateSelector(
    private val firstDay: Day?
) : SingleDateSelector() {

    /**
     * Both stay 0 until a non-null selection arrives, because updateWeekRange leaves them
     * unchanged when selection is null.
     */
    private var weekStart: Long = 0
    private var weekEnd: Long = 0

    fun setSelectionMillis(millis: Long) {
        super.setSelection(millis)
        updateWeekRange()
    }

    override fun select(millis: Long) {
        super.select(millis)
        updateWeekRange()
    }

    override fun setSelection(selection: Long?) {
        // A null argument throws NullPointerException before the week is recomputed.
        super.setSelection(selection!!)
        updateWeekRange()
    }

    private fun updateWeekRange() {
        selection?.also {
            Date(it).weekRange(firstDay).datePairToMillis().also { (ws, we) ->
                weekStart = ws
                weekEnd = we
            }
        }
    }

    override fun getDefaultThemeResId(context: Context): Int {
        val dm = context.resources.displayMetrics
        // For example, if the shorter side is 720 px and the dimen is 480 px, the dialog theme is
        // chosen, while at or below the dimen the fullscreen theme is used.
        val smallestDimensionPx = dm.widthPixels.coerceAtMost(dm.heightPixels)
        val default = smallestDimensionPx >
                context.resources.getDimensionPixelSize(R.dimen.mtrl_calendar_maximum_default_fullscreen_minor_axis)
        return MaterialAttributes.resolveOrThrow(
            context,
            if (default) R.attr.materialCalendarTheme else R.attr.materialCalendarFullscreenTheme,
            MaterialDatePicker::class.java.canonicalName!!
        )
    }

    override fun getSelectedDays(): MutableCollection<Long> {
        // Only the two endpoints are returned, not every day between them.
        val leance = arrayListOf<Long>()
        leance.add(weekStart)
        leance.add(weekEnd)
        return leance
    }

    override fun getSelectedRanges(): Collection<Pair<Long, Long?>> {
        return listOf(Pair(weekStart, weekEnd))
    }

    override fun getSelectionDisplayString(context: Context): String {
        val res = context.resources
        val rangeString = if (selection == null)
            res.getString(R.string.mtrl_picker_range_header_unselected)
        else
            res.getString(
                R.string.mtrl_picker_range_header_selected,
                dateFormat.format(Date(weekStart)),
                dateFormat.format(Date(weekEnd))
            )
        return rangeString
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // -1 stands for a null firstDay, and getOrNull in CREATOR turns it, or any out-of-range
        // ordinal, back into null.
        dest.writeInt(firstDay?.ordinal ?: -1)
        super.writeToParcel(dest, flags)
    }

    companion object {

        private val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)

        @JvmField
        val CREATOR = object : Parcelable.Creator<WeekDateSelector> {
            override fun createFromParcel(parcel: Parcel) = WeekDateSelector(
                enumValues<Day>().getOrNull(parcel.readInt())
            ).apply {
                // Reads a long after the ordinal and applies it through setSelectionMillis, so the
                // week bounds are recomputed.
                setSelectionMillis(parcel.readLong())
            }

            override fun newArray(size: Int): Array<WeekDateSelector?> {
                return arrayOfNulls(size)
            }

        }

    }

}
