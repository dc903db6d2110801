/*
 * Callback for one app item's view model that turns an action type, a click or a menu selection
 * into calls on it. Branch 0 returns handleAction's result, branch 1 ignores the click's content
 * and passes the view model to menuClickHandler, and any other value reads the chosen menu item as
 * an AppActionType and returns Unit.
 */
package app.launchpad.callbacks

import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.launchpad.ui.binding.model.apps.AppActionType
import com.milanor.launchpad.ui.binding.model.apps.BaseAppItemViewModel
import com.milanor.launchpad.ui.event.MenuClickEvent

class BaseAppItemHandler(
    private val viewModel: BaseAppItemViewModel,
    private val branch: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (branch) {
            0 -> {
                val type = value as AppActionType
                return viewModel.handleAction(type)
            }
            1 -> {
                val event = value as ClickEvent
                viewModel.menuClickHandler.invoke(viewModel)
                return Unit
            }
            else -> {
                val event = value as MenuClickEvent<*>
                viewModel.handleAction(event.item as AppActionType)
                return Unit
            }
        }
    }
}
