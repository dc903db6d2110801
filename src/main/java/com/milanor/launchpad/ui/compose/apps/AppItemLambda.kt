package com.milanor.launchpad.ui.compose.apps

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.binding.model.apps.AppActionType
import com.milanor.launchpad.ui.binding.model.base.IMenuItemViewModel
import androidx.compose.ui.Modifier

/**
 * Restarts one app item composable. delegateKind 0 draws the grid form and any other value draws
 * the list form. The content function must match that choice: four parameters for grid, three for
 * list. Otherwise the cast throws ClassCastException.
 */
class AppItemLambda(
    val menus: List<Any?>,
    val name: String,
    val actionDescription: String,
    val stateDescription: String,
    val checked: Boolean,
    val modifier: Modifier,
    val itemState: ItemState,
    val onItemClick: Function1<Any?, Any?>,
    val content: Function<*>,
    val changed: Int,
    val changed2: Int,
    val delegateKind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * value1 must be the Composer and value2 is ignored. Bit 0 of changed is set before the
     * flags are passed on.
     */
    override fun invoke(value1: Any?, value2: Any?): Any? {
        when (this.delegateKind) {
            0 -> {
                (value1 as Composer).restart(changed or 1) { BaseGridItem(
                    menus as List<IMenuItemViewModel<AppActionType>>,
                    name,
                    actionDescription,
                    stateDescription,
                    this.checked,
                    this.modifier,
                    this.itemState,
                    this.onItemClick as (Event) -> Unit,
                    content as @Composable BoxScope.(Boolean) -> Unit
                ) }
            }

            else -> {
                (value1 as Composer).restart(changed or 1) { BaseListItem(
                    menus as List<IMenuItemViewModel<AppActionType>>,
                    name,
                    actionDescription,
                    stateDescription,
                    this.checked,
                    this.modifier,
                    this.itemState,
                    this.onItemClick as (Event) -> Unit,
                    content as @Composable RowScope.() -> Unit
                ) }
            }
        }
        return Unit
    }
}
