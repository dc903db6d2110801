/*
 * Kind 0 sets the item's checked flag to the inverse of added, and kind 1 and any other kind wrap
 * freshly created actions or status text in a new MutableLiveData.
 */
package app.factory

import androidx.lifecycle.MutableLiveData
import com.milanor.launchpad.ui.binding.model.library.LibraryAppItemViewModel

class LibraryAppItemSupplier(
    val item: LibraryAppItemViewModel,
    val kind: Int
) : Function0<Any?> {
    override operator fun invoke(): Any? = when (kind) {
        0 -> {
            item.setChecked(!item.added)
            Unit
        }
        1 -> MutableLiveData(item.createActions())
        else -> MutableLiveData(item.createStatusText())
    }
}
