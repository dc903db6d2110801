package app.launchpad.functions

import com.milanor.authentication.network.model.LoginMethod
import com.milanor.launchpad.ui.binding.model.favorites.IFavoriteBaseItemViewModel

/**
 * Kind 0 orders login methods by their type id, so NORMAL (-1) and ADFS (-2) come before the
 * configured ones; kind 1 gives a favorite item's key, its id.
 */
class SortOrIdSelector(private val kind: Int) : (Any?, Any?) -> Any?, (Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? = compareValues((p1 as LoginMethod).type.id, (p2 as LoginMethod).type.id)

    override fun invoke(p1: Any?): Any? = (p1 as IFavoriteBaseItemViewModel<*>).id
}
