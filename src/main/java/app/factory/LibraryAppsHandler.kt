/*
 * Holds the callbacks for one view model's paged apps list, chosen by kind. A filter change
 * invalidates the paging source factory. Each emitted PagingData is mapped asynchronously to item
 * view models through a nested handler of kind 5, and the mapped data is posted to the view
 * model's live data. Kinds 2 and 4 post any throwable as a network error.
 */
package app.factory

import androidx.paging.PagingData
import androidx.paging.rxjava2.mapAsync
import com.milanor.authentication.extension.toNetworkError
import com.milanor.launchpad.model.apps.LibraryAppModel
import com.milanor.launchpad.ui.binding.model.library.BaseLibraryAppsViewModel
import com.milanor.launchpad.ui.binding.model.library.LibraryAppItemViewModel
import io.reactivex.Single

class LibraryAppsHandler(
    val viewModel: BaseLibraryAppsViewModel,
    val kind: Int
) : Function1<Any?, Any> {
    override operator fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            // A new filter value reloads the paged list
            viewModel.pagingSourceFactory.invalidate()
            Unit
        }
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val pagingData = p1 as PagingData<LibraryAppModel>
            @Suppress("UNCHECKED_CAST")
            pagingData.mapAsync(
                LibraryAppsHandler(viewModel, 5) as (LibraryAppModel) -> Single<LibraryAppItemViewModel>
            )
        }
        2 -> {
            viewModel.error.postValue((p1 as Throwable).toNetworkError())
        }
        3 -> {
            @Suppress("UNCHECKED_CAST")
            viewModel.getLiveData().postValue(p1 as PagingData<LibraryAppItemViewModel>)
        }
        4 -> {
            viewModel.error.postValue((p1 as Throwable).toNetworkError())
        }
        else -> Single.just(
            LibraryAppItemViewModel(
                p1 as LibraryAppModel,
                viewModel.resourceManager,
                viewModel.onAppToggle,
                viewModel.onAppDetails
            )
        )
    }
}
