/*
 * Registers the apps as items of a lazy grid. invoke builds a content-type selector and an item
 * composable over the same captured list and states, then adds one item per index.
 */
package com.milanor.launchpad.ui.compose.apps

import android.content.Context

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Rect

import com.milanor.launchpad.ui.binding.model.apps.IAppItemViewModel

/** Adds one grid item per app to the pull-to-refresh grid. */
class AppsLazyGridLambda(
    val apps: List<IAppItemViewModel>,
    val source: MutableLongState,
    val context: Context,
    val flags: Int,
    val onBoundsChanged: (Rect) -> Unit,
    val target: MutableLongState
) : (LazyGridScope) -> Unit {

    override fun invoke(scope: LazyGridScope) {
        // The count is read each time the scope runs, so an empty list adds no items.
        val size = apps.size
        val appsKeySelector = AppsKeySelector(apps)
        // Every item shares the same two long states, context, flags and bounds callback; only the
        // index passed in differs.
        val appsItemContent = AppsItemContent(apps, source, context, flags, onBoundsChanged, target)
        // no key and no span; the selector supplies the content type
        scope.items(
            size,
            null,
            null,
            appsKeySelector,
            composableLambdaInstance(699646206, true, appsItemContent) as (@Composable LazyGridItemScope.(Int) -> Unit)
        )
    }
}
