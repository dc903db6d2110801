/*
 * Concrete library apps screen that only supplies AppLibraryDataSource, passing the repository,
 * the size argument, the loading and empty LiveData and the search text straight through.
 */
package com.milanor.launchpad.ui.binding.model.library

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.model.apps.Library
import com.milanor.launchpad.repository.ILibraryAppsRepository
import com.milanor.launchpad.repository.source.AppLibraryDataSource
import com.milanor.launchpad.repository.source.BaseAppLibraryDataSource

class LibraryAppsViewModel(
    repository: ILibraryAppsRepository,
    resourceManager: IResourceManager,
    library: Library
) : BaseLibraryAppsViewModel(repository, resourceManager, library) {
    /**
     * The inherited paging source factory calls this once per rebuild, so each call returns a new
     * AppLibraryDataSource.
     */
    override fun createDataSource(
        libraryAppsRepository: ILibraryAppsRepository,
        pageSize: Int,
        progress: MutableLiveData<Boolean>,
        empty: MutableLiveData<Boolean>,
        libraryName: String?
    ): BaseAppLibraryDataSource = AppLibraryDataSource(libraryAppsRepository, pageSize, progress, empty, libraryName)
}
