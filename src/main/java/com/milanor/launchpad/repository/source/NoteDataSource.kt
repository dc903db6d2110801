/*
 * Pages notes from the notes repository, 40 per page with 1-based keys, passing an empty string
 * when no query is set. Loading drives a progress LiveData, two state flows and an error event:
 * each load clears the clear state, the first page sets the unfilled state, and errors are both
 * posted as events and returned as load errors.
 */
package com.milanor.launchpad.repository.source

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import com.milanor.authentication.SingleLiveEvent
import com.milanor.launchpad.model.notes.Note
import com.milanor.launchpad.repository.INotesRepository
import io.reactivex.Single
import kotlinx.coroutines.flow.MutableStateFlow

class NoteDataSource(
   private val notesRepository: INotesRepository,
   val unfilledState: MutableStateFlow<Boolean>,
   val clearState: MutableStateFlow<Boolean>,
   val progress: MutableLiveData<Boolean>,
   val errorEvent: SingleLiveEvent<in Throwable>,
   val query: String?
) : RxPagingSource<Int, Note>() {
   val pageSize = 40
   override fun getRefreshKey(state: PagingState<Int, Note>): Int? {
      // Anchor 85 with 40 per page gives page 85 / 40 + 1 = 3.
      return state.anchorPosition?.let { anchorPosition ->
         val fetchedPage = anchorPosition / pageSize
         fetchedPage + 1
      }
   }

   override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, Note>> {
      val nextPageNumber = params.key ?: 1
      // load the data
      return notesRepository.getNotes(nextPageNumber, pageSize, query ?: "")
         .doOnSubscribe {
            // Update view model flags
            progress.postValue(true)
            // A MutableStateFlow value can be set directly from any thread, unlike LiveData, which
            // is posted here.
            clearState.value = false
         }
         .doOnSuccess {
            // Every page clears progress; only the first page sets the unfilled state.
            progress.postValue(false)
            if (nextPageNumber == 1) {
               unfilledState.value = it.isEmpty()
            }
         }
         .doOnError {
            progress.postValue(false)
            // The error is still turned into LoadResult.Error below, so the pager sees it as well.
            errorEvent.postValue(it)
         }
         .map<LoadResult<Int, Note>> {
            // Fewer than 40 notes ends paging.
            LoadResult.Page(
               it,
               if (nextPageNumber == 1) null else nextPageNumber - 1,
               if (it.size < pageSize) null else nextPageNumber + 1
            )
         }
         .onErrorReturn {
            LoadResult.Error(it)
         }
   }

   companion object
}
