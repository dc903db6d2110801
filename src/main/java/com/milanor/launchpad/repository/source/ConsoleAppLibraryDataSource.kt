package com.milanor.launchpad.repository.source

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingState
import com.milanor.launchpad.model.apps.LibraryAppModel
import com.milanor.launchpad.repository.ILibraryAppsRepository
import io.reactivex.Single

/**
 * Data source for console apps to supply data to app library pages.
 */
class ConsoleAppLibraryDataSource constructor(
   libraryAppsRepository: ILibraryAppsRepository,
   category: Int,
   progress: MutableLiveData<Boolean>,
   empty: MutableLiveData<Boolean>,
   query: String?
) : BaseAppLibraryDataSource(libraryAppsRepository, category, progress, empty, query) {
   val pageSize = 30
   override fun getRefreshKey(state: PagingState<Int, LibraryAppModel>): Int? {
      // The page key of the page closest to the anchor item is used.
      return state.anchorPosition?.let { anchor ->
         state.closestPageToPosition(anchor)?.let { it.prevKey?.plus(1) ?: it.nextKey?.minus(1) }
      }
   }

   /**
    * Loads data according to the page key of the provided LoadParams.
    * @param params The PagingSource.LoadParams whose key is the page to be fetched.
    * @return LoadResult representing the retrieved data for the category and page.
    */
   override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, LibraryAppModel>> {
      // Keys start at 0 here, not 1 as in AppLibraryDataSource, and page 0 is the call that
      // updates the empty flag.
      val pageNumber = params.key ?: 0
      return fetchPage(pageNumber, pageNumber == 0).map<LoadResult<Int, LibraryAppModel>> {
         LoadResult.Page(
            it,
            if (pageNumber == 0) null else pageNumber - 1,
            if (it.size < pageSize) null else pageNumber + 1
         )
      }
         .onErrorReturn {
            LoadResult.Error(it)
         }
   }

}
