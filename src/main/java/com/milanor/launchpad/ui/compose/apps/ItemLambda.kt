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
 * constructor. For 0 and 1, textEvent and providedFactory (a Modifier) must be supplied through
 * the primary constructor.
 */
class ItemLambda(
    val textEvent: Any?,
    val onEvent: Boolean,
    val isPopupVisible: Boolean,
    val providedFactory: Any?,
    val iconPainter: Int,
    val changed: Int,
    val delegateKind: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Arguments are reordered into the primary constructor. newPassword becomes onEvent,
     * showPassword becomes isPopupVisible, and the callback becomes providedFactory.
     */
    constructor(
        text: String,
        newPassword: Boolean,
        iconPainter: Int,
        showPassword: Boolean,
        onEvent: Function1<Any?, Any?>,
        changed: Int
    ) : this(text, newPassword, showPassword, onEvent, iconPainter, changed, 2)

    override fun invoke(value1: Any?, value2: Any?): Any {
        val i = this.iconPainter
        val function1 = this.providedFactory
        val viewModel = this.textEvent
        when (this.delegateKind) {
            0 -> {
                (value1 as Composer).restart(i or 1) { FolderIcon(
                    viewModel as List<ISubAppViewModel>,
                    this.onEvent,
                    this.isPopupVisible,
                    function1 as Modifier
                ) }
            }

            1 -> {
                (value1 as Composer).restart(i or 1) { FavoriteAppItem(
                    viewModel as IFavoriteItemViewModel,
                    this.onEvent,
                    this.isPopupVisible,
                    function1 as Modifier
                ) }
            }

            else -> {
                // Here iconPainter is an ordinary argument and changed supplies the flags. In the
                // other branches iconPainter is the flags word.
                (value1 as Composer).restart(this.changed or 1) { PinTwoFactorContent(
                    viewModel as String,
                    this.onEvent,
                    this.iconPainter,
                    this.isPopupVisible,
                    function1 as (Event) -> Unit
                ) }
            }
        }
        return Unit
    }
}
