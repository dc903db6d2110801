/*
 * Names the weekdays with their Calendar.DAY_OF_WEEK numbers. Because SUNDAY is declared first,
 * each value equals its ordinal plus one.
 */
package com.milanor.launchpad.utils

import java.util.Calendar

/**
 * value is the matching [Calendar.DAY_OF_WEEK] constant.
 */
enum class Day(val value: Int) {
    SUNDAY(Calendar.SUNDAY),
    MONDAY(Calendar.MONDAY),
    TUESDAY(Calendar.TUESDAY),
    WEDNESDAY(Calendar.WEDNESDAY),
    THURSDAY(Calendar.THURSDAY),
    FRIDAY(Calendar.FRIDAY),
    SATURDAY(Calendar.SATURDAY)
}
