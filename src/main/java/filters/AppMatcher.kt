package filters

import com.milanor.launchpad.model.apps.AppModel

/**
 * Matches apps with the same id as [app]; [kind] only tells the call sites apart.
 */
class AppMatcher(val app: AppModel, val kind: Int) : (AppModel) -> Boolean {
    override fun invoke(other: AppModel): Boolean = other.id == app.id
}
