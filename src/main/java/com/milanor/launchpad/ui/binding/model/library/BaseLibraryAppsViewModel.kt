/*
 * Pages the apps of one library into item view models and reloads them when the search text
 * changes. The Pager takes each source from an InvalidatingPagingSourceFactory backed by the
 * subclass's createDataSource. It wraps every app in a LibraryAppItemViewModel wired to the
 * inherited toggle and details callbacks, and posts each PagingData to liveData. init also watches
 * the filter field and invalidates the factory on each distinct text, so the Pager builds a fresh
 * source.
 */
package com.milanor.launchpad.ui.binding.model.library

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.map
import androidx.paging.rxjava2.cachedIn
import androidx.paging.rxjava2.flowable
import com.milanor.authentication.extension.observables
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.model.apps.Library
import com.milanor.launchpad.repository.ILibraryAppsRepository
import com.milanor.launchpad.repository.source.BaseAppLibraryDataSource
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
abstract class BaseLibraryAppsViewModel(
    val repository: ILibraryAppsRepository,
    val resourceManager: IResourceManager,
    val library: Library
) : LibraryBaseViewModel(repository), ILibraryAppsViewModel {

    /**
     * The factory calls this on every rebuild, so each call must return a new source. The two
     * LiveData arguments let the source report loading and emptiness.
     */
    abstract fun createDataSource(
        repository: ILibraryAppsRepository,
        pageSize: Int,
        loadingLiveData: MutableLiveData<Boolean>,
        emptyLiveData: MutableLiveData<Boolean>,
        libraryName: String?
    ): BaseAppLibraryDataSource

    /**
     * Holds the latest PagingData of item view models, typed Any? to match getLiveData. It is
     * declared above init because init posts to it.
     */
    private val liveData = MutableLiveData<Any?>()

    override fun getLiveData() = liveData

    override fun getTitle(): String = library.name

    /**
     * Every rebuild passes the library's id and the current search text, so each new source loads
     * this same library filtered by the search.
     */
    val pagingSourceFactory =
        InvalidatingPagingSourceFactory { createDataSource(repository, library.id, getLoadingLiveData(), emptyLiveData, filter.get()) }

    override fun invalidatePagingSource() {
        pagingSourceFactory.invalidate()
    }

    init {
        // The page size is 30. cachedIn keeps loaded pages in viewModelScope, so they survive
        // resubscription and are dropped when the ViewModel is cleared.
        Pager(
            config = PagingConfig(30, enablePlaceholders = true),
            pagingSourceFactory = { pagingSourceFactory() }
        ).flowable
            .map { pagingData ->
                pagingData.map { app ->
                    LibraryAppItemViewModel(app, resourceManager, onAppToggle, onAppDetails)
                }
            }
            .cachedIn(viewModelScope)
            .observeOn(scheduler)
            .subscribeBy(
                onError = { error.postValue(it) },
                onNext = { getLiveData().postValue(it) }
            )

        // Reload the apps whenever the search text changes
        filter.observables()
            .map { it.toString() }
            .distinctUntilChanged()
            .observeOn(scheduler)
            .subscribeBy(
                onError = { error.postValue(it) },
                onNext = { invalidatePagingSource() }
            )
    }
}
