package com.milanor.launchpad.ui.binding.model.classes

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.model.apps.Library
import com.milanor.launchpad.repository.ILibraryAppsRepository
import com.milanor.launchpad.repository.source.BaseAppLibraryDataSource
import com.milanor.launchpad.repository.source.ConsoleAppLibraryDataSource
import com.milanor.launchpad.ui.binding.model.library.BaseLibraryAppsViewModel

/**
 * View model for the console library apps.
 */
class ConsoleLibraryAppsViewModel(
  libraryAppsRepository: ILibraryAppsRepository,
  manager: IResourceManager,
  library: Library
) :
  BaseLibraryAppsViewModel(
    libraryAppsRepository,
    manager,
    library
  ) {
  /**
   * Creates the library app data source instance.
   */
  override fun createDataSource(
    libraryAppsRepository: ILibraryAppsRepository,
    pageSize: Int,
    progress: MutableLiveData<Boolean>,
    empty: MutableLiveData<Boolean>,
    query: String?
  ): BaseAppLibraryDataSource =
    ConsoleAppLibraryDataSource(
      libraryAppsRepository,
      pageSize,
      progress,
      empty,
      query
    )
}
