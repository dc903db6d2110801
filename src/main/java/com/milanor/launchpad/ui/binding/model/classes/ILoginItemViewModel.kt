/*
 * One per-day login cell: id, two alphas, percent text and colour.
 */
package com.milanor.launchpad.ui.binding.model.classes

interface ILoginItemViewModel {
    val id: Int
    val alpha: Float
    val alpha2: Float
    val percentText: String
    val color: Int
}
