package com.milanor.launchpad.ui.binding.model.classes

/**
 * appIcons is a mutable ArrayList of strings that is exposed directly to callers.
 */
interface IExtendedClassItemViewModel : IClassItemViewModel {
    val appIcons: ArrayList<String>
}
