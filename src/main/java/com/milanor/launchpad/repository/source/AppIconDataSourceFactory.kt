/*
 * Supplies the paging library with data sources of app icons filtered by a search query, passing
 * the same progress, error and empty signals to every source it builds. setQuery must run before
 * create, because create returns the lateinit source and throws if none has been built yet.
 */
package com.milanor.launchpad.repository.source

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.launchpad.model.apps.AppIconModel
import com.milanor.launchpad.repository.IAppIconsRepository

internal class AppIconDataSourceFactory(private val appIconsRepository: IAppIconsRepository,
                                        private val progress: MutableLiveData<Boolean>,
                                        private val error: SingleLiveEvent<RetrofitException>,
                                        private val empty: MutableLiveData<Boolean>) : DataSource.Factory<Int, AppIconModel>() {

    private lateinit var dataSource: DataSource<Int, AppIconModel>

    private var query = ""

    override fun create(): DataSource<Int, AppIconModel> = dataSource

    fun setQuery(value: String) {
        query = value
        // Skipped on the first call, when no source exists; later calls invalidate the old source
        // so that paging asks create again and gets the one built here.
        if (this::dataSource.isInitialized)
            dataSource.invalidate()
        dataSource = AppIconDataSource(appIconsRepository, progress, error, empty, query)
    }
}
