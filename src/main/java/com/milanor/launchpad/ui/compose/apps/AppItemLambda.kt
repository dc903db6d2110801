package com.milanor.launchpad.ui.compose.apps

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Restarts one app item composable. delegateKind 0 draws the grid form and any other value draws
 * the list form. The type function must match that choice: four parameters for grid, three for
 * list. Otherwise the cast throws ClassCastException.
 */
class AppItemLambda(
    val menus: List<Any?>,
    val name: String,
    val actionDescription: String,
    val stateDescription: String,
    val checked: Boolean,
    val enabled: Modifier,
    val actionState: ItemState,
    val onItemClick: Function1<Any?, Any?>,
    val type: Function<*>,
    val lazyItemScope: Int,
    val lazyItemScope2: Int,
    val delegateKind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * value1 must be the Composer and value2 is ignored. Bit 0 of lazyItemScope is set before the
     * flags are passed on, and lazyItemScope2 is passed unchanged.
     */
    override fun invoke(value1: Any?, value2: Any?): Any? {
        val i = this.lazyItemScope
        val description = this.stateDescription
        val description1 = this.actionDescription
        val str = this.name
        val list = this.menus
        val function4 = this.type
        when (this.delegateKind) {
            0 -> {
                BaseGridItem(
                    list,
                    str,
                    description1,
                    description,
                    this.checked,
                    this.enabled,
                    this.actionState,
                    this.onItemClick,
                    function4 as Function4<Any?, Any?, Any?, Any?, Unit>,
                    value1 as Composer,
                    updateChangedFlags(i or 1),
                    this.lazyItemScope2
                )
            }

            else -> {
                BaseListItem(
                    list,
                    str,
                    description1,
                    description,
                    this.checked,
                    this.enabled,
                    this.actionState,
                    this.onItemClick,
                    function4 as Function3<Any?, Any?, Any?, Unit>,
                    value1 as Composer,
                    updateChangedFlags(i or 1),
                    this.lazyItemScope2
                )
            }
        }
        return Unit
    }
}
