/*
 * Kind 0 builds a data source from the view model's repository, library id, loading and empty live
 * data and current filter, with a null filter passed as an empty string; any other kind calls the
 * view model's paging source factory.
 */
package app.factory

import com.milanor.launchpad.ui.binding.model.library.BaseLibraryAppsViewModel

class LibraryAppsSupplier(
    val viewModel: BaseLibraryAppsViewModel,
    val kind: Int
) : Function0<Any?> {
    override operator fun invoke(): Any? = when (kind) {
        0 -> {
            viewModel.createDataSource(
                viewModel.repository,
                viewModel.library.id,
                viewModel.getLoadingLiveData(),
                viewModel.emptyLiveData,
                viewModel.filter.get() ?: ""
            )
        }
        else -> viewModel.pagingSourceFactory()
    }
}
