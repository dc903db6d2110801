/*
 * Reads a note result, a Pair of the notes list and a total count, for a one-based paged load; the
 * secondary constructor always builds the page-mapping role.
 */
package launchpad.paging

import androidx.paging.PagingSource
import com.milanor.authentication.extension.mapError
import com.milanor.launchpad.repository.source.NoteDataSource

// Types 0 and 1 update the data source state on success or error and return Unit, any other type maps the result to a page.
class NotePagingHandler(val dataSource: NoteDataSource, val page: Int, val type: Int) : (Any) -> Any {

    constructor(page: Int, dataSource: NoteDataSource) : this(dataSource, page, 2)

    override fun invoke(receiver: Any): Any {

        return when (type) {
            0 -> (receiver as Pair<*, *>).let { result ->
                val notes = result.first as List<*>
                dataSource.progress.postValue(false)
                // Flags are set only from the first page, and unfilledState only when no search
                // query is active, so an empty search result sets clearState alone.
                if (page == 1) {
                    if (dataSource.query.isNullOrEmpty()) dataSource.unfilledState.value = notes.isEmpty()
                    dataSource.clearState.value = notes.isEmpty()
                }
                Unit
            }

            1 -> (receiver as Throwable).let { error ->
                dataSource.progress.postValue(false)
                if (page == 1) dataSource.unfilledState.value = true
                dataSource.errorEvent.postValue(error.mapError())
                Unit
            }

            else -> (receiver as Pair<*, *>).let { result ->
                @Suppress("UNCHECKED_CAST")
                val notes = result.first as List<Any>
                val count = (result.second as Number).toInt()

                // Next key allows one page past count / pageSize; for example, count 25 and
                // pageSize 10 give 3, so page 2 gets next key 3 and page 3 gets none.
                PagingSource.LoadResult.Page(notes,
                    if (page - 1 < 1) null else page - 1,
                    if (page + 1 <= (count / dataSource.pageSize + 1)) page + 1 else null)
            }
        }

    }
}
