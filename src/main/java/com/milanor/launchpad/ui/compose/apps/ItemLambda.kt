package com.milanor.launchpad.ui.compose.apps

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.milanor.launchpad.ui.binding.model.favorites.IFavoriteItemViewModel
import com.milanor.launchpad.ui.compose.favorites.favoriteAppItem
import com.milanor.launchpad.ui.compose.login.two_factor.pinTwoFactorContent

/**
 * delegateKind 0 draws folderIcon from a List, 1 draws favoriteAppItem from
 * IFavoriteItemViewModel, and anything else draws pinTwoFactorContent. Only kind 2 has a typed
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
                folderIcon(
                    viewModel as List<Any?>,
                    this.onEvent,
                    this.isPopupVisible,
                    function1 as Modifier,
                    value1 as Composer,
                    updateChangedFlags(i or 1),
                    this.changed
                )
            }

            1 -> {
                favoriteAppItem(
                    viewModel as IFavoriteItemViewModel,
                    this.onEvent,
                    this.isPopupVisible,
                    function1 as Modifier,
                    value1 as Composer,
                    updateChangedFlags(i or 1),
                    this.changed
                )
            }

            else -> {
                // Here iconPainter is an ordinary argument and changed supplies the flags. In the
                // other branches iconPainter is the flags word and changed is passed through.
                pinTwoFactorContent(
                    viewModel as String,
                    this.onEvent,
                    this.iconPainter,
                    this.isPopupVisible,
                    function1 as Function1<Any?, Unit>,
                    value1 as Composer,
                    updateChangedFlags(this.changed or 1)
                )
            }
        }
        return Unit
    }
}
