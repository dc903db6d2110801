/*
 * Fills a lazy grid or list with items built from list, and kind chooses both the scope type and
 * the item composable. The scope passed to invoke must match kind: kinds 0 and 2 cast it to
 * LazyGridScope, and the rest cast it to LazyListScope. Each item composable reads list by index
 * when it is drawn. Kinds 0 and 1 pass no key, while kind 2 and higher derive a key from each
 * element.
 */
package com.milanor.launchpad.ui.compose.apps

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridItems
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.milanor.launchpad.ui.binding.model.apps.IAppItemViewModel
import com.milanor.launchpad.ui.binding.model.apps.IFolderItemViewModel
import com.milanor.launchpad.ui.binding.model.apps.IManageFolderItemViewModel
import com.milanor.launchpad.ui.binding.model.apps.ISubAppViewModel

class LazyScopeBuilder(val list: List<Any?>, val kind: Int) :
    Function1<Any?, Any?> {

    override fun invoke(scope: Any?): Unit {
        when (kind) {
            0 -> {
                val gridScope = scope as LazyGridScope
                // The folder icon previews at most four apps
                val count = minOf(list.size, 4)
                val itemContentProvider: @Composable LazyGridItemScope.(Int) -> Unit =
                    { SubAppCard(list[it] as ISubAppViewModel) }

                LazyGridItems.addItems(
                    gridScope,
                    count,
                    composableLambdaInstance(-1053958765, true, itemContentProvider)
                )
            }

            1 -> {
                val listScope = scope as LazyListScope
                val count = list.size
                val contentType = { _: Int -> null }
                // Elements that are neither IFolderItemViewModel nor IAppItemViewModel match no
                // branch and draw nothing, but they still count as a slot. The folder check comes
                // first, so an element that implements both is drawn as a folder.
                val itemContentProvider: @Composable LazyItemScope.(Int) -> Unit = {
                    when (val item = list[it]) {
                        is IFolderItemViewModel -> FolderListItem(item)
                        is IAppItemViewModel -> AppListItemFromModel(item)
                    }
                }
                listScope.items(count, null, contentType, composableLambdaInstance(-632812321, true, itemContentProvider) as (@Composable LazyItemScope.(Int) -> Unit))
            }

            2 -> {
                val gridScope = scope as LazyGridScope
                val keyOf = AppsSaverLambda(2)
                // The key comes from AppsSaverLambda(2), called with the index and the element.
                // The !! throws if it returns null, and Compose lazy layouts also require each key
                // to be unique.
                val key = { index: Int -> keyOf(index, list[index])!! }
                val count = list.size
                val contentType = { _: Int -> null }
                val itemContentProvider: @Composable LazyGridItemScope.(Int) -> Unit =
                    { ManageFolderItem(list[it] as IManageFolderItemViewModel) }
                gridScope.items(count, key, null, contentType, composableLambdaInstance(1229287273, true, itemContentProvider) as (@Composable LazyGridItemScope.(Int) -> Unit))
            }

            else -> {
                val listScope = scope as LazyListScope
                val keyOf = AppsEventLambda(16)
                // Each key is the element's id, read through AppsEventLambda kind 16. Every
                // element must therefore be an IManageFolderItemViewModel with a non-null id, and
                // a repeated id makes the lazy list throw.
                val key = { index: Int -> keyOf(list[index])!! }
                val count = list.size
                val contentType = { _: Int -> null }
                val itemContentProvider: @Composable LazyItemScope.(Int) -> Unit =
                    { ManageFolderItem(list[it] as IManageFolderItemViewModel) }
                listScope.items(count, key, contentType, composableLambdaInstance(-632812321, true, itemContentProvider) as (@Composable LazyItemScope.(Int) -> Unit))
            }
        }
    }
}
