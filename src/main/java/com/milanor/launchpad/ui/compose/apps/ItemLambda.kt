package com.milanor.launchpad.ui.compose.apps

import androidx.compose.runtime.Composer
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.binding.model.apps.ISubAppViewModel
import androidx.compose.ui.Modifier
import com.milanor.launchpad.ui.binding.model.favorites.IFavoriteItemViewModel
import com.milanor.launchpad.ui.compose.favorites.FavoriteAppItem
import com.milanor.launchpad.ui.compose.login.two_factor.PinTwoFactorContent

/**
 * delegateKind 0 draws FolderIcon from a List, 1 draws FavoriteAppItem from
 * IFavoriteItemViewModel, and anything else draws PinTwoFactorContent. Only kind 2 has a typed
 * constructor. For 0 and 1, model and modifierOrOnEvent (a Modifier) must be supplied through
 * the primary constructor.
 */
class ItemLambda(
    val model: Any?,
    val firstFlag: Boolean,
    val secondFlag: Boolean,
    val modifierOrOnEvent: Any?,
    val changedOrPinLength: Int,
    val changed: Int,
    val delegateKind: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Arguments are reordered into the primary constructor. loading becomes firstFlag,
     * enabled becomes secondFlag, and the callback becomes modifierOrOnEvent.
     */
    constructor(
        pin: String,
        loading: Boolean,
        pinLength: Int,
        enabled: Boolean,
        onEvent: Function1<Any?, Any?>,
        changed: Int
    ) : this(pin, loading, enabled, onEvent, pinLength, changed, 2)

    override fun invoke(value1: Any?, value2: Any?): Any {
        when (this.delegateKind) {
            0 -> {
                (value1 as Composer).restart(changedOrPinLength or 1) { FolderIcon(
                    model as List<ISubAppViewModel>,
                    this.firstFlag,
                    this.secondFlag,
                    modifierOrOnEvent as Modifier
                ) }
            }

            1 -> {
                (value1 as Composer).restart(changedOrPinLength or 1) { FavoriteAppItem(
                    model as IFavoriteItemViewModel,
                    this.firstFlag,
                    this.secondFlag,
                    modifierOrOnEvent as Modifier
                ) }
            }

            else -> {
                // Here changedOrPinLength is an ordinary argument and changed supplies the flags.
                // In the other branches changedOrPinLength is the flags word.
                (value1 as Composer).restart(this.changed or 1) { PinTwoFactorContent(
                    model as String,
                    this.firstFlag,
                    this.changedOrPinLength,
                    this.secondFlag,
                    modifierOrOnEvent as (Event) -> Unit
                ) }
            }
        }
        return Unit
    }
}
