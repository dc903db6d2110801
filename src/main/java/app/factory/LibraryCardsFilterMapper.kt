/*
 * Turns repository results into view models, tagged with the filter and version they were
 * requested with. Kind 0 maps pairs of a library and its apps to cards, with each app list sorted
 * by LibraryCardsSortedByComparator. Any other kind maps a flat app list to item view models. Both
 * return a Triple with a Long third element, the shape that LatestCounterMapper's second kind
 * reads.
 */
package app.factory

import com.milanor.launchpad.model.apps.Library
import com.milanor.launchpad.model.apps.LibraryAppModel
import com.milanor.launchpad.ui.binding.model.library.LibraryAppCardViewModel
import com.milanor.launchpad.ui.binding.model.library.LibraryAppItemViewModel
import com.milanor.launchpad.ui.binding.model.library.LibraryCardsSortedByComparator
import com.milanor.launchpad.ui.binding.model.library.LibraryCardsViewModel

class LibraryCardsFilterMapper(
    val filter: String,
    val version: Long,
    val cardsViewModel: LibraryCardsViewModel,
    val kind: Int
) : Function1<Any?, Any> {
    override operator fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST") val list = p1 as List<Pair<Library, List<LibraryAppModel>>>
            // Each card gets the library name, the library itself and its sorted apps, and all
            // cards share the view model's library click, toggle and details callbacks.
            Triple(list.map { (library, app) ->
                LibraryAppCardViewModel(
                    library.name,
                    library,
                    app.sortedWith(LibraryCardsSortedByComparator()),
                    cardsViewModel.resourceManager,
                    cardsViewModel.libraryClick,
                    cardsViewModel.onAppToggle,
                    cardsViewModel.onAppDetails
                )
            }, filter, version)
        }
        else -> {
            @Suppress("UNCHECKED_CAST") val list = p1 as List<LibraryAppModel>
            // All items share the same toggle and details callbacks. An empty input gives a Triple
            // holding an empty list, with the filter and version still attached.
            Triple(list.map { item ->
                LibraryAppItemViewModel(
                    item,
                    cardsViewModel.resourceManager,
                    cardsViewModel.onAppToggle,
                    cardsViewModel.onAppDetails
                )
            }, filter, version)
        }
    }
}
