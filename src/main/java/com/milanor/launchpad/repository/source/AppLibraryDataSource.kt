/*
 * Pages library apps for one category through the shared fetchPage of its base class, with 1-based
 * keys and 30 items per page; the base posts progress on each load and the empty flag only for
 * page 1.
 */
package com.milanor.launchpad.repository.source

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingState
import com.milanor.launchpad.model.apps.LibraryAppModel
import com.milanor.launchpad.repository.ILibraryAppsRepository
import io.reactivex.Single

/**
 * Data source for apps to supply data to app library pages.
 */
class AppLibraryDataSource constructor(
   libraryAppsRepository: ILibraryAppsRepository,
   category: Int,
   progress: MutableLiveData<Boolean>,
   empty: MutableLiveData<Boolean>,
   query: String?
) : BaseAppLibraryDataSource(libraryAppsRepository, category, progress, empty, query) {
   val pageSize = 30
   override fun getRefreshKey(state: PagingState<Int, LibraryAppModel>): Int? {
      return state.anchorPosition?.let { anchorPosition ->
         val fetchedPage = anchorPosition / pageSize
         fetchedPage + 1
      }
   }

   override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, LibraryAppModel>> {
      val pageNumber = params.key ?: 1
      // Passing pageNumber == 1 as the flag makes only the first page update the empty flag.
      return fetchPage(pageNumber, pageNumber == 1).map<LoadResult<Int, LibraryAppModel>> {
         // A page shorter than 30 ends paging: 25 items on page 3 give prev key 2 and next key
         // null.
         LoadResult.Page(
            it,
            if (pageNumber == 1) null else pageNumber - 1,
            if (it.size < pageSize) null else pageNumber + 1
         )
      }
         .onErrorReturn {
            LoadResult.Error(it)
         }
   }

   companion object
}
