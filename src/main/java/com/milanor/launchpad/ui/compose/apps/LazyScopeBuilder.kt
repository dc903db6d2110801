package com.milanor.launchpad.ui.compose.apps

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.a_2
import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Kinds 0 and 2 expect a LazyGridScope, and kinds 1 and above 2 expect a LazyListScope. A
 * mismatched scope throws ClassCastException.
 */
class LazyScopeBuilder(val list: List<Any?>, val kind: Int) :
    Function1<Any?, Any?> {

    override fun invoke(scope: Any?): Unit {
        when (kind) {
            0 -> {
                val gridScope = scope as LazyGridScope
                // The folder icon previews at most four apps
                val count = minOf(list.size, 4)
                val itemContentProvider =
                    FolderIconItemContent(list)

                // Only count items are added, so an empty list adds none and a list of seven still
                // adds four.
                a_2.a(
                    gridScope,
                    count,
                    ComposableLambdaImpl(-1053958765, itemContentProvider, true)
                )
            }

            1 -> {
                val listScope = scope as LazyListScope
                val count = list.size
                val contentType = AppsItems3(list)
                val itemContentProvider =
                    AppsItems4(list)
                // No key function is given, so items are identified by position and their state
                // follows the index when the list changes.
                listScope.items(count, null, contentType, ComposableLambdaImpl(-632812321, itemContentProvider, true))
            }

            2 -> {
                val gridScope = scope as LazyGridScope
                val key = ManageFolderIndexedItems1(
                    AppsItems2(2), list
                )
                val count = list.size
                val contentType = ManageFolderIndexedItems3(list)
                val itemContentProvider =
                    ManageFolderIndexedItems4(list)
                gridScope.items(count, key, null, contentType, ComposableLambdaImpl(1229287273, itemContentProvider, true))
            }

            else -> {
                val listScope = scope as LazyListScope
                // Keys come from each IManageFolderItemViewModel id through AppsEventLambda kind
                // 16. Every entry must be that type, and ids must be unique because lazy lists
                // reject duplicate keys.
                val key = ManageFolderItems2(
                    list, AppsEventLambda(16)
                )
                val count = list.size
                val contentType = ManageFolderItems3(list)
                val itemContentProvider =
                    ManageFolderItems4(list)
                listScope.items(count, key, contentType, ComposableLambdaImpl(-632812321, itemContentProvider, true))
            }
        }
    }
}
