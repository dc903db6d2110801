package com.milanor.launchpad.utils

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

internal fun Pair<Number, Number>.longPairToDates(): Pair<Date, Date> = Date(this.first.toLong()) to Date(this.second.toLong())

internal fun Pair<Date, Date>.datePairToMillis(): Pair<Long, Long> = this.first.time to this.second.time

/**
 * Moves to the given weekday within the calendar's current week, at midnight; a null day picks the
 * locale's first day of the week.
 */
internal fun Date.withDayOfWeek(day: Day?): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this.startOfDay()
    calendar[Calendar.DAY_OF_WEEK] = day?.value ?: calendar.firstDayOfWeek
    return calendar.time
}

internal fun Date.startOfDay(): Date {
    // Uses the default time zone, so midnight is local midnight, not UTC.
    val calendar = Calendar.getInstance(TimeZone.getDefault())
    calendar.time = this
    calendar.clear(Calendar.HOUR)
    calendar.clear(Calendar.AM_PM)
    // Clearing HOUR doesn't reset the hour of day, so it is set explicitly.
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.clear(Calendar.MINUTE)
    calendar.clear(Calendar.SECOND)
    calendar.clear(Calendar.MILLISECOND)
    return calendar.time
}

/**
 * Creates a range of Dates starting from the selected day to six days later.
 * @param day The day that the range should start from.
 * @return A Pair of Dates.
 */
internal fun Date.weekRange(day: Day?): Pair<Date, Date> {
    // A null day starts the range on the locale's first day of the week.
    val from = if (day != null) {
        this.withDayOfWeek(day)
    } else {
        this.withDayOfWeek(null)
    }
    // Six days in milliseconds.
    val to = Date(from.time + 518400000L)
    // 6 × 86,400,000 = 518,400,000 ms, so a Monday start ends at the following Sunday's midnight.
    return from to to
}
