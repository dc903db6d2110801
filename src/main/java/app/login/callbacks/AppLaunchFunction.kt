/*
 * Routes one callback value to one of six handlers chosen by index. The handlers start a face
 * login, look up a TMS user type, update icon-loading flags, build Paging 3 load results for a
 * page-numbered or an offset-keyed app library, or turn an open-app action into a view-model
 * event. Each branch casts owner and value to the types it expects, so the caller must pair index
 * with owner; a mismatch throws ClassCastException. page is a request argument, a 1-based page
 * number or an item offset, depending on the branch.
 */
package app.login.callbacks

import androidx.paging.PagingSource
import com.milanor.authentication.manager.LoginManager
import com.milanor.authentication.network.model.TmsImagePayload
import com.milanor.authentication.repository.TmsConfigRepository
import com.milanor.launchpad.manager.OpenAppAction
import com.milanor.launchpad.model.apps.AppIconsResponse
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.apps.History
import com.milanor.launchpad.repository.source.AppIconDataSource
import com.milanor.launchpad.repository.source.AppLibraryDataSource
import com.milanor.launchpad.repository.source.BaseAppLibraryDataSource
import com.milanor.launchpad.repository.source.ConsoleAppLibraryDataSource
import com.milanor.launchpad.ui.binding.model.apps.AppAction
import com.milanor.launchpad.ui.binding.model.apps.AppSsoUpdate
import com.milanor.launchpad.ui.binding.model.apps.AppsViewModel
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.base.IndexedAction

// index selects how the owner handles the value; page is the page number or offset
class AppLaunchFunction(
    private val page: Int,
    private val index: Int,
    private val owner: Any?
) : Function1<Any?, Any?> {

    /**
     * Secondary constructor that takes the owner before the index, typed as
     * BaseAppLibraryDataSource, and forwards both unchanged to the primary constructor.
     */
    constructor(page: Int, owner: BaseAppLibraryDataSource, index: Int) : this(page, index, owner)

    /**
     * The Pair casts in branches 3 and 4 cannot check their generic arguments at runtime, so a
     * wrong element type fails later, where the list or count is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (index) {
            0 -> {
                val loginManager = owner as LoginManager
                // The page number is passed in string form as the first login argument.
                loginManager.authClient.loginWithFace(page.toString(), value as String)
            }

            1 -> {
                val repository = owner as TmsConfigRepository
                repository.client.getUserType(TmsImagePayload(value as String, page))
            }

            2 -> {
                val source = owner as AppIconDataSource
                val response = value as AppIconsResponse
                source.progress.postValue(false)
                // Progress is hidden for every page, but only the first page decides emptiness, so
                // an empty later page does not mark the whole list empty.
                if (page == 1) {
                    source.empty.postValue(response.icons.isEmpty())
                }
                Unit
            }

            3 -> {
                val source = owner as AppLibraryDataSource
                val pair = value as Pair<List<AppModel>, Int>
                val apps = pair.first
                val totalApps = pair.second
                // Page-numbered paging from 1. With pageSize 20, page 2, 20 apps and totalApps 45,
                // offset is 20 and itemsAfter is 45 − 40 = 5. On page 3 with 5 apps itemsAfter is
                // 0, and a negative count is clamped to 0.
                val offset = (page - 1) * source.pageSize
                val itemsAfter = totalApps - (apps.size + offset)
                // prevKey is null on page 1. nextKey continues while page + 1 ≤ totalApps /
                // pageSize + 1, for example 45 / 20 + 1 = 3, so page 2 yields nextKey 3 and page 3
                // yields null.
                PagingSource.LoadResult.Page(
                    itemsBefore = offset,
                    itemsAfter = if (itemsAfter < 0) 0 else itemsAfter,
                    prevKey = if (page - 1 < 1) null else page - 1,
                    nextKey = if (page + 1 <= totalApps / source.pageSize + 1) page + 1 else null,
                    data = apps
                )
            }

            4 -> {
                val source = owner as ConsoleAppLibraryDataSource
                val pair = value as Pair<List<AppModel>, Int>
                val apps = pair.first
                val totalApps = pair.second
                // Here page is an item offset. With pageSize 20, offset 20 gives prevKey 0 and
                // offset 0 gives null. nextKey is the offset plus the items returned, so offset 40
                // with 5 of 45 apps gives 45, which is not below 45 and ends paging.
                val previousKey = if (page - source.pageSize < 0) null else page - source.pageSize
                val afterKey = if (page + apps.size < totalApps) page + apps.size else null
                PagingSource.LoadResult.Page(prevKey = previousKey, nextKey = afterKey, data = apps)
            }

            else -> {
                val model = owner as AppsViewModel
                // event.first carries the action kind and event.second its payload, whose type
                // depends on the kind.
                val event = value as Action<*, *>
                model.progressLiveData.postValue(false)
                val action = event.first as OpenAppAction
                // The three screen actions become IndexedAction events and MESSAGE becomes a plain
                // Action with an Int payload. Any other action posts nothing, although the
                // progress flag has already been cleared.
                when (action) {
                    OpenAppAction.HISTORY_SCREEN -> {
                        model.event.postValue(IndexedAction(AppAction.HISTORY_SCREEN, event.second as History))
                    }

                    OpenAppAction.APPLICATION_SCREEN -> {
                        model.event.postValue(IndexedAction(AppAction.APPLICATION_SCREEN, event.second as AppModel))
                    }

                    OpenAppAction.SSO_APPLICATION_SCREEN -> {
                        model.event.postValue(IndexedAction(AppAction.SSO_APPLICATION_SCREEN, event.second as AppSsoUpdate))
                    }

                    OpenAppAction.MESSAGE -> {
                        model.event.postValue(Action(AppAction.MESSAGE, event.second as Int))
                    }
                    else -> Unit
                }
                Unit
            }
        }
    }
}
