/*
 * One selectable two-factor method row built from an Icon. It exposes the icon's name and URL for
 * display, and on ClickEvent it marks itself as loading before it passes the icon to itemClick.
 */
package com.milanor.authentication.ui.model

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.network.model.Icon
import com.milanor.authentication.ui.event.ClickEvent

class TwoFactorItemViewModel(
    val icon: Icon,
    val itemClick: (Icon) -> Unit
) : EventViewModel(), ITwoFactorItemViewModel {

    val loading: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    init {
        subscribeEvent<ClickEvent> {
            loading.value = true
            itemClick(icon)
        }
        // This runs after the subscription is set up, so loading starts as false, and the lazy
        // LiveData is created here.
        loading.value = false
    }

    override val title: String?
        get() = icon.shortName

    override val logoUrl: String
        get() = icon.iconUrl

    override val description: String
        get() = icon.iconUrl ?: icon.name.removeSuffix(".png")
}
