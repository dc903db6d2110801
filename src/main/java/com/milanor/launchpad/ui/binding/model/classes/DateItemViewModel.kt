/*
 * Date entry whose id is its list index and whose day and month texts are formatted from the date
 * in the default locale.
 */
package com.milanor.launchpad.ui.binding.model.classes

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class DateItemViewModel(
  private val index: Int,
  final override val date: Date
) : IDateItemViewModel {
  final override val id get() = index
  final override val day: String get() = dayFormat.format(date)
  final override val month: String get() = monthFormat.format(date)


  /**
   * Equality ignores index, so two entries for the same date at different positions are equal.
   */
  override fun equals(other: Any?) =
    other is DateItemViewModel && date == other.date

  override fun hashCode() = date.hashCode()

  private val dayFormat = SimpleDateFormat("EEE", Locale.getDefault())
  private val monthFormat = SimpleDateFormat("MMM dd", Locale.getDefault())
}
