package com.milanor.launchpad.repository.source

import androidx.lifecycle.MutableLiveData
import androidx.paging.rxjava2.RxPagingSource
import com.milanor.launchpad.model.apps.LibraryAppModel
import com.milanor.launchpad.repository.ILibraryAppsRepository
import io.reactivex.Single

/**
 * Base data source to supply data to app library pages.
 */
abstract class BaseAppLibraryDataSource constructor(
   val libraryAppsRepository: ILibraryAppsRepository,
   val category: Int,
   val progress: MutableLiveData<Boolean>,
   val empty: MutableLiveData<Boolean>,
   val query: String?
) : RxPagingSource<Int, LibraryAppModel>() {

   /**
    * Sent as the per-page count; subclasses hold their own copy of 30 for the end-of-data test, so
    * both must change together.
    */
   private val pageSize = 30

   /**
    * Method for performing paging logic common to all data sources.
    * @param pageNumber The page number of the result requested to return.
    * @param isSearch True when the first page is requested, false otherwise.
    * @return Single emitting a list of LibraryAppModels corresponding to the current
    *  category, page, and number of items per page.
    */
   fun fetchPage(
      pageNumber: Int,
      isSearch: Boolean
   ): Single<List<LibraryAppModel>> {
      return libraryAppsRepository.getLibraryApps(category, pageNumber, pageSize, query)
         .doOnSubscribe { progress.postValue(true) }
         .doOnSuccess {
            progress.postValue(false)
            // Only the first-page call sets the empty flag, so later short or empty pages never
            // mark a list with results as empty.
            if (isSearch) empty.postValue(it.isEmpty())
         }
         .doOnError {
            // Progress is cleared on failure too, so the indicator does not stay on after an
            // error.
            progress.postValue(false)
         }
   }
}
