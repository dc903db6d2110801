/*
 * Exposes only the icon of the wrapped AppModel, read again on every access.
 */
package com.milanor.launchpad.ui.binding.model.apps

import com.milanor.launchpad.model.apps.AppModel

class SubAppViewModel(private val item: AppModel): ISubAppViewModel {

    override val icon get() = item.icon
}
