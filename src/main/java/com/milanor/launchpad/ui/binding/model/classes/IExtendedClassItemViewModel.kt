package com.milanor.launchpad.ui.binding.model.classes

/**
 * students is a mutable ArrayList of strings that is exposed directly to callers.
 */
interface IExtendedClassItemViewModel : IClassItemViewModel {
    val students: ArrayList<String>
}
