package com.milanor.launchpad.ui.binding.model.classes

/**
 * Adds year and weekday text. Of these, only label may be null.
 */
interface IExtendedDateItemViewModel : IDateItemViewModel {
    val year: String
    val weekday: String
    val label: String?
}
