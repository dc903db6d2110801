/*
 * A locker app row exposes an icon string, a name, and Int status and color values.
 */
package com.milanor.launchpad.ui.binding.model.locker

import com.milanor.authentication.ui.model.base.IEventViewModel

interface ILockerAppItemViewModel : IEventViewModel {
    val icon: String
    val name: String
    val status: Int
    val color: Int
}
