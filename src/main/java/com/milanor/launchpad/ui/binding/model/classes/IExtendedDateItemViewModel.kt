package com.milanor.launchpad.ui.binding.model.classes

/**
 * Adds fraction and percent text. Of these, only label may be null.
 */
interface IExtendedDateItemViewModel : IDateItemViewModel {
    val fractionText: String
    val percentText: String
    val label: String?
}
