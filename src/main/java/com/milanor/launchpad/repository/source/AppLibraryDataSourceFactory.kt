/*
 * Supplies the paging library with data sources of the apps in one library, fixed by libraryId for
 * the factory's lifetime and filtered by a search query. setQuery must run before create, since
 * create returns the lateinit source and throws if none was built yet.
 */
package com.milanor.launchpad.repository.source

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.launchpad.model.apps.LibraryAppModel
import com.milanor.launchpad.repository.ILibraryAppsRepository

internal class AppLibraryDataSourceFactory(private val libraryAppsRepository: ILibraryAppsRepository,
                                           private val libraryId: Int,
                                           private val progress: MutableLiveData<Boolean>,
                                           private val error: SingleLiveEvent<RetrofitException>,
                                           private val empty: MutableLiveData<Boolean>) : DataSource.Factory<Int, LibraryAppModel>() {

    private lateinit var dataSource: DataSource<Int, LibraryAppModel>

    private var query = ""

    override fun create(): DataSource<Int, LibraryAppModel> = dataSource

    fun setQuery(value: String) {
        query = value
        // The first call has nothing to invalidate; each later query invalidates the current
        // source so paging asks create for the new one, built with the same libraryId and shared
        // signals.
        if (this::dataSource.isInitialized)
            dataSource.invalidate()
        dataSource = AppLibraryDataSource(libraryAppsRepository, libraryId, progress, error, empty, query)
    }
}
