/*
 * Read-only display data for one application row, with its duration split into hours, minutes and
 * seconds.
 */
package com.milanor.launchpad.ui.binding.model.classes

interface IApplicationTimeItemViewModel {
    val title: String
    val description: String
    val icon: String
    val isActive: Boolean
    val hours: Int
    val minutes: Int
    val seconds: Int
}
