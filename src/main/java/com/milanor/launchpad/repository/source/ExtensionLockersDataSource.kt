/*
 * Pages the lockers of one app from the password locker repository, using 0-based page keys turned
 * into an item offset of key times 20. Each successful load also pushes the returned template to
 * the optional processor and, for page 0, sets the empty flag; progress is posted on subscribe and
 * cleared on success or error.
 */
package com.milanor.launchpad.repository.source

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import com.milanor.launchpad.model.user.ExtensionCredential
import com.milanor.launchpad.model.user.ExtensionLocker
import com.milanor.launchpad.model.user.LockerApp
import com.milanor.launchpad.repository.IPasswordLockerRepository
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor

/**
 * Open so it can be subclassed; appSubject may be null, in which case templates are not forwarded
 * anywhere.
 */
open class ExtensionLockersDataSource(
   private val passwordLockerRepository: IPasswordLockerRepository,
   val progress: MutableLiveData<Boolean>,
   val empty: MutableLiveData<Boolean>,
   val appSubject: BehaviorProcessor<List<ExtensionCredential>>?,
   private val app: LockerApp
) : RxPagingSource<Int, ExtensionLocker>() {

   val pageSize = 20
   override fun getRefreshKey(state: PagingState<Int, ExtensionLocker>): Int? {
      // Keys start at 0: anchor 45 with 20 per page gives 45 / 20 = 2.
      return state.anchorPosition?.let { anchorPosition ->
         val fetchedPage = anchorPosition / pageSize
         fetchedPage
      }
   }

   override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, ExtensionLocker>> {
      // A missing key starts at page 0; key 3 later requests 20 entries from offset 60.
      val nextPageNumber = params.key ?: 0
      // load the data
      return passwordLockerRepository.getLockerEntries(app, nextPageNumber * pageSize, pageSize)
         .doOnSubscribe {
            // Set the progress flag
            progress.postValue(true)
            // Empty is reset on every load, then set again only after page 0 returns, so later
            // pages never change it.
            empty.postValue(false)
         }
         .doOnSuccess {
            // Update the progress flag
            progress.postValue(false)
            // The fields of a new locker come with every page.
            appSubject?.onNext(it.template)
            if (nextPageNumber == 0) {
               // Update the empty flag
               empty.postValue(it.lockers.isEmpty())
            }
         }
         .doOnError {
            // Update the progress flag
            progress.postValue(false)
         }
         .map<LoadResult<Int, ExtensionLocker>> {
            // A page with fewer than 20 lockers ends paging; the template is not part of the page
            // data.
            LoadResult.Page(
               it.lockers,
               if (nextPageNumber == 0) null else nextPageNumber - 1,
               if (it.lockers.size < pageSize) null else nextPageNumber + 1
            )
         }
         .onErrorReturn { previousErr ->
            LoadResult.Error(previousErr)
         }
   }

   companion object
}
