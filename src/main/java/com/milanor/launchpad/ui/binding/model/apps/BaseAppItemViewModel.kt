/*
 * Wraps one AppModel as a list item. id and name read straight from the app, and a new options
 * menu is built on every read. A plain click and a menu click both call menuClickHandler with this
 * item. Option taps pass through optionClickHandler to the subclass's handleAction.
 */
package com.milanor.launchpad.ui.binding.model.apps

import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.ui.binding.model.base.IMenuItemViewModel
import com.milanor.launchpad.ui.binding.model.base.MenuItemViewModel
import com.milanor.launchpad.ui.event.MenuClickEvent

abstract class BaseAppItemViewModel(
    val app : AppModel,
    protected val canReport : Boolean,
    val menuClickHandler : (BaseAppItemViewModel) -> Unit
) : EventViewModel(), IBaseAppItemViewModel {
    override val id : Long
        get() = app.id
    override val name : String
        get() = app.name
    /**
     * The favorite toggle always comes first, and its text and icon follow app.favorite. REPORT is
     * added only when canReport is true and the source is in 0..3. For example, source 4 gives
     * only the favorite entry.
     */
    override val options : List<IMenuItemViewModel<AppActionType>>
        get() = mutableListOf<IMenuItemViewModel<AppActionType>>(
            MenuItemViewModel(
                AppActionType.FAVORITE,
                if (app.favorite) R.string.remove_favorite else R.string.add_to_favorites,
                if (app.favorite) R.drawable.ic_star_full else R.drawable.ic_star,
                optionClickHandler
            )
        ).apply {
            if (canReport && app.source in validSourceRange) {
                add(
                    MenuItemViewModel(
                        AppActionType.REPORT,
                        R.string.report_issues,
                        R.drawable.ic_report,
                        optionClickHandler
                    )
                )
            }

        }
    /**
     * A null action throws here, and the Boolean from handleAction is dropped.
     */
    protected val optionClickHandler: (AppActionType?) -> Unit = { action -> handleAction(action!!) }

    override fun equals(other: Any?): Boolean {
        // Two items are equal when their apps and freshly built option lists are equal. Any other
        // type falls back to the inherited equals.
        return (other as? BaseAppItemViewModel)?.let { app == it.app && options == it.options } ?: super.equals(other)
    }

    override fun hashCode(): Int {
        var result = app.hashCode()
        result = 31 * result + canReport.hashCode()
        result = 31 * result + menuClickHandler.hashCode()
        return result
    }

    init {
        subscribeEvent(ClickEvent::class) { menuClickHandler(this) }
        subscribeEvent(MenuClickEvent::class) { menuClickHandler(this) }
    }
   abstract fun handleAction(action: AppActionType) : Boolean

    private companion object {
        /**
         * The range is inclusive, so sources 0, 1, 2 and 3 pass.
         */
        val validSourceRange = 0..3
    }
}
