/*
 * Declares setting a time range from two Long bounds and reading it back as a nullable pair.
 */
package com.milanor.launchpad.ui.binding.model.base

interface IDatePickerViewModel {
    fun setRange(from: Long, to: Long)

    fun getTime(): Pair<Long, Long>?
}
