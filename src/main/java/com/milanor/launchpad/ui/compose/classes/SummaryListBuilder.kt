/*
 * Populates a LazyListScope with a summary header followed by one row per class, but only while
 * classes are shown and loading is done; otherwise it adds nothing. The header and the rows are
 * composable lambda instances wrapping SummaryHeaderLambda and SummaryItemsContent, which share
 * the expanded state, pull flag, offset and dates list state captured here.
 */
package com.milanor.launchpad.ui.compose.classes

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance

/** Adds the summary header and one item per class once classes are shown and loading is done. */
class SummaryListBuilder(
        private val showClasses: Boolean,
        private val loading: Boolean,
        private val classes: List<*>,
        private val pullEnabled: Boolean,
        private val expanded: MutableState<Boolean>,
        private val offset: Float,
        private val datesState: LazyListState,
        private val dates: List<*>,
        private val logins: List<*>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        if (showClasses && !loading) {
            @Suppress("UNCHECKED_CAST")
            val header =
                    composableLambdaInstance(
                            520887671,
                            true,
                            SummaryHeaderLambda(pullEnabled, expanded, offset, datesState, dates)
                    ) as @Composable LazyItemScope.() -> Unit

            // Null key and content type leave the header keyed by its position.
            scope.item(null, null, header)

            @Suppress("UNCHECKED_CAST")
            val itemContent =
                    composableLambdaInstance(
                            -1091073711,
                            true,
                            SummaryItemsContent(
                                    classes,
                                    pullEnabled,
                                    expanded,
                                    datesState,
                                    logins,
                                    offset
                            )
                    ) as @Composable LazyItemScope.(Int) -> Unit

            // The row count and the keys from SummaryItemsKeys both come from the same classes
            // list, so an empty list yields the header alone.
            scope.items(classes.size, null, SummaryItemsKeys(classes), itemContent)
        }
    }
}
