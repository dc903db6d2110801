/*
 * Maps an input to the coordinator's open action for the fixed app: tag 0 passes the argument as
 * History, and any other tag ignores it and passes null.
 */
package app.launchpad.actions

import com.milanor.launchpad.manager.AppsCoordinator
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.apps.History

class AppHistoryMapper(
        private val coordinator: AppsCoordinator,
        private val app: AppModel,
        private val tag: Int
) : (Any?) -> Any? {

    override fun invoke(p: Any?): Any? {
        return when (tag) {
            0 -> coordinator.resolveOpenAction(app, p as History)
            else -> coordinator.resolveOpenAction(app, null)
        }
    }

}
