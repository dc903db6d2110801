/*
 * Dispatches library-card events on one LibraryCardsViewModel by kind. Any kind not matched marks
 * loading, kind 1 loads the apps of every library and collects them into one Single of a list, and
 * kind 3 posts the finished cards. Kind 2 clears loading and posts the error, and kind 0 posts an
 * EXPAND action for a library.
 */
package app.factory

import com.milanor.authentication.extension.toNetworkError
import com.milanor.launchpad.manager.base.ViewModelEventHandler
import com.milanor.launchpad.model.apps.Library
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.library.LibraryAppAction
import com.milanor.launchpad.ui.binding.model.library.LibraryAppCardViewModel
import com.milanor.launchpad.ui.binding.model.library.LibraryCardsViewModel
import app.launchpad.binding.ModelTransform
import io.reactivex.Single

class LibraryCardsConsumer(
    val viewModel: LibraryCardsViewModel,
    val kind: Int
) : Function1<Any?, Any> {
    override operator fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            viewModel.event.postValue(
                Action(
                    LibraryAppAction.EXPAND,
                    p1 as Library
                )
            )
        }
        1 -> {
            @Suppress("UNCHECKED_CAST") val list = p1 as List<Library>
            // Each library's apps are requested with the fixed arguments 0, 10 and an empty
            // string. Single.merge emits in completion order, so the collected list can be ordered
            // differently from the input libraries.
            Single.merge(
                list.map { library ->
                    viewModel.repository.getLibraryApps(
                        library.id,
                        0,
                        10,
                        ""
                    )
                        .map(ViewModelEventHandler(library, 16))
                }
            ).toList().map(ModelTransform(25))
        }
        2 -> {
            viewModel.getLoadingLiveData().postValue(false)
            viewModel.error.postValue((p1 as Throwable).toNetworkError())
        }
        3 -> {
            // Only the cards are destructured; the second component is the filter the cards were
            // built for.
            val (cards) = @Suppress("UNCHECKED_CAST") (p1 as Pair<List<LibraryAppCardViewModel>, String>)
            viewModel.getLoadingLiveData().postValue(false)

            // Results for a filter that is no longer current are ignored
            if (viewModel.filter.get() == p1.second) {
                // With an empty filter the cards go to the cards live data and the filter flag
                // becomes true. For a filter such as "mail" they go to the general live data and
                // the flag becomes false.
                if (p1.second.isEmpty()) {
                    viewModel.getCardsLiveData().postValue(cards)
                    viewModel.getFilterLiveData().postValue(true)
                } else {
                    viewModel.getLiveData().postValue(cards)
                    viewModel.getFilterLiveData().postValue(false)
                }
                // The empty flag follows whichever card list was just posted.
                viewModel.emptyLiveData.postValue(cards.isEmpty())
            }
            Unit
        }
        else -> {
            viewModel.getLoadingLiveData().postValue(true)
        }
    }
}
