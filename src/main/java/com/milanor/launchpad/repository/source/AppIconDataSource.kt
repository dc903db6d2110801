/*
 * Pages app icons from the repository for the Paging library, 40 per page with keys starting at 1,
 * and reports loading and first-page emptiness through two LiveData flags. Each load posts
 * progress on subscribe and clears it on success or error.
 */
package com.milanor.launchpad.repository.source

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import com.milanor.launchpad.model.apps.AppIconModel
import com.milanor.launchpad.repository.IAppIconsRepository
import io.reactivex.Single

class AppIconDataSource(
    private val appIconsRepository: IAppIconsRepository,
    val progress: MutableLiveData<Boolean>,
    val empty: MutableLiveData<Boolean>,
    private val query: String?
) : RxPagingSource<Int, AppIconModel>() {

    private val pageSize = 40
    override fun getRefreshKey(state: PagingState<Int, AppIconModel>): Int? {
        // Maps the anchor item to a 1-based page: anchor 85 gives 85 / 40 + 1 = 3, so page 3 is
        // reloaded.
        return state.anchorPosition?.let { anchorPosition ->
            val fetchedPage = anchorPosition / pageSize
            fetchedPage + 1
        }
    }

    override fun loadSingle(params: LoadParams<Int>): Single<LoadResult<Int, AppIconModel>> {
        val nextPageNumber = params.key ?: 1
        return appIconsRepository.getAppIcon(nextPageNumber, pageSize, query)
            .doOnSubscribe {
                progress.postValue(true)
                empty.postValue(false)
            }
            .doOnSuccess {
                progress.postValue(false)
                if (nextPageNumber == 1 && it.isEmpty()) empty.postValue(true)
            }
            .doOnError {
                progress.postValue(false)
            }
            .map<LoadResult<Int, AppIconModel>> {
                // Paging ends only when a page comes back empty, so a short last page still
                // triggers one more request before stopping.
                LoadResult.Page(
                    it,
                    if (nextPageNumber == 1) null else nextPageNumber - 1,
                    if (it.isEmpty()) null else nextPageNumber + 1
                )
            }
            .onErrorReturn {
                // Only the message is kept; the original exception type and stack trace are
                // dropped.
                LoadResult.Error(Throwable(it.message))
            }
    }

    companion object
}
