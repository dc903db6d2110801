/*
 * Maps an app icons response to a paging page for a one-based page number; for example, page 1
 * with total 3 gives no previous key and next key 2.
 */
package launchpad.paging

import androidx.paging.PagingSource
import com.milanor.launchpad.model.apps.AppIconsResponse

class AppIconPageMapper(val page: Int) : (Any) -> PagingSource.LoadResult.Page<Int, Any> {
    override fun invoke(input: Any): PagingSource.LoadResult.Page<Int, Any> {
        val result = input as AppIconsResponse
        return PagingSource.LoadResult.Page(result.icons, if (page - 1 < 1) null else page - 1, if (page + 1 < result.total) page + 1 else null)
    }
}
