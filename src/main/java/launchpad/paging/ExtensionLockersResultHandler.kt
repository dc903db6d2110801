/*
 * Handles an extension lockers response for a zero-based paged load in one of two modes, chosen by
 * which public constructor builds it. One mode publishes the template, clears progress and reports
 * first-page emptiness to the data source. The other wraps the lockers in a paging page.
 */
package launchpad.paging

import androidx.paging.PagingSource
import com.milanor.launchpad.model.user.ExtensionLockersResponse
import com.milanor.launchpad.repository.source.ExtensionLockersDataSource

// Type 0 publishes the response state and returns Unit, any other type maps the response to a page.
class ExtensionLockersResultHandler private constructor(
    val page: Int,
    val dataSource: ExtensionLockersDataSource,
    val type: Int)
    : (Any) -> Any {

    /**
     * Only the argument order separates the two constructors: page first gives the page-mapping
     * mode.
     */
    constructor(page: Int, dataSource: ExtensionLockersDataSource) : this(page, dataSource, 1)

    constructor(dataSource: ExtensionLockersDataSource, page: Int) : this(page, dataSource, 0)

    override fun invoke(receiver: Any): Any {
        // Next key uses integer division; for example, count 25 and pageSize 10 give 2, so page 1
        // gets next key 2 and page 2 gets none.
        return when (type) {
            0 -> (receiver as ExtensionLockersResponse).let { response ->
                dataSource.appSubject?.onNext(response.template)
                dataSource.progress.postValue(false)
                if (page == 0) {
                    // Emptiness is reported only from page 0, so later empty pages leave the flag
                    // unchanged.
                    dataSource.empty.postValue(response.lockers.isEmpty())
                }
                Unit
            }

            else -> (receiver as ExtensionLockersResponse).let { response ->
                PagingSource.LoadResult.Page(response.lockers,
                    if (page - 1 < 0) null else page - 1,
                    if (page + 1 <= response.count / dataSource.pageSize) page + 1 else null)
            }
        }

    }
}
