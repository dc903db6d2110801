/*
 * Performs one of four per-app operations chosen by tag: it wraps an SsoExtension in an SSO-screen
 * Action, matches an AppModel by id, looks up this app's apps in a list (null when absent), or
 * tests plain equality.
 */
package app.launchpad.actions

import com.milanor.launchpad.manager.OpenAppAction
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.sso.SsoExtension
import com.milanor.launchpad.ui.binding.model.apps.AppSsoUpdate
import com.milanor.launchpad.ui.binding.model.base.Action

class AppSelectionMapper(
        private val app: AppModel,
        private val tag: Int
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        return when (tag) {
            0 -> Action(OpenAppAction.SSO_APPLICATION_SCREEN, AppSsoUpdate(app, (p as SsoExtension)))
            1 -> (p as AppModel).id == app.id
            2 -> (p as List<AppModel>)
                    .firstOrNull { it.id == app.id }
                    ?.apps

            else -> p == app
        }
    }
}
