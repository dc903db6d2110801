/*
 * Wraps one Avatar as a list row. A ClickEvent passes this row to the shared callback. The label
 * is shortName or, failing that, the name without ".png", so "cat.png" shows as "cat".
 */
package com.milanor.launchpad.ui.binding.model.settings

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.model.user.Avatar

class AvatarViewModel(val avatar: Avatar, val itemClick: (AvatarViewModel) -> Unit) : EventViewModel(), IAvatarViewModel {

    override val selectedLiveData by lazy { MutableLiveData<Boolean>() }

    var selected = false

    init {
        subscribeEvent(ClickEvent::class) { _ -> itemClick(this) }
        // Rows start unselected, and the list view model is the only writer of later values.
        selectedLiveData.value = false
    }

    override val description: String get() = avatar.shortName ?: avatar.name.removeSuffix(".png")

    override val url: String get() = avatar.highUrl
}
