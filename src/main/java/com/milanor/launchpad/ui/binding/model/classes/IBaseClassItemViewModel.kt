/*
 * Shared contract for class rows: display text, a colour index, click handling and events.
 */
package com.milanor.launchpad.ui.binding.model.classes

import com.milanor.authentication.ui.model.base.IEventViewModel

interface IBaseClassItemViewModel : IEventViewModel {

    val title: String
    val info: String?
    val colorIndex: Int

    fun onClick()
}
