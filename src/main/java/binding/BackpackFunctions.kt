package binding

import com.milanor.launchpad.model.backpack.Application

/**
 * Small functions of the backpack view models (ApplicationsViewModel, BaseClassesViewModel);
 * [kind] picks which one runs.
 */
@Suppress("UNCHECKED_CAST")
class BackpackFunctions(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // An empty application list is dropped, so the previous list stays shown.
        0 -> (p1 as List<*>).isNotEmpty()
        // Filter text changes: surrounding blanks don't change the filter.
        1, 4 -> (p1 as String).trim()
        // Applications whose name contains the filter text, ignoring case.
        2 -> (p1 as Pair<List<Application>, String>).let { (applications, query) ->
            applications.filter { it.name.contains(query, true) }
        }
        // A failed announcements check is only logged.
        else -> (p1 as Throwable).printStackTrace()
    }
}
