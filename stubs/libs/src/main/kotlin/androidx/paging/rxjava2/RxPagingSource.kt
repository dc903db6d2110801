// Stand-in for androidx.paging:paging-rxjava2 RxPagingSource (not served here): a PagingSource whose pages
// come from an Rx Single; the paging itself is the served paging-common's.
package androidx.paging.rxjava2

import androidx.paging.PagingSource
import io.reactivex.Single
import kotlinx.coroutines.rx2.await

abstract class RxPagingSource<Key : Any, Value : Any> : PagingSource<Key, Value>() {
    /** The page for params, as a Single; it runs on whatever scheduler the Single itself names. */
    abstract fun loadSingle(params: LoadParams<Key>): Single<LoadResult<Key, Value>>

    final override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> = loadSingle(params).await()
}
