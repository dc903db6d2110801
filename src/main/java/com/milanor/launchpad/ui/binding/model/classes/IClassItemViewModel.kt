/*
 * A class row that adds a resolved colour to the base row.
 */
package com.milanor.launchpad.ui.binding.model.classes

interface IClassItemViewModel : IBaseClassItemViewModel {
    val color: Int
}
