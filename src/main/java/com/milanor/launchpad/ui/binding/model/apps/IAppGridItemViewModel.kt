/*
 * Adds what a grid cell binds to on top of an app item: long click, stub, badge, live visibility,
 * menu dismissal, popup style.
 */
package com.milanor.launchpad.ui.binding.model.apps

import androidx.lifecycle.LiveData
import com.milanor.launchpad.ui.factory.PopupType

interface IAppGridItemViewModel : IAppItemViewModel {
    fun onLongClick(): Boolean

    val isStubVisible: Boolean
    val badge: Int?
    val visible: LiveData<Boolean>
    val onMenuDismiss: () -> Unit

    fun getPopupType(): PopupType
}
