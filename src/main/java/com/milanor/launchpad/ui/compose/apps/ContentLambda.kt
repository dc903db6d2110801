/*
 * Wraps FolderApp, NotesList or TopBar as a Function2 that the Compose runtime can call again with
 * a Composer. The chosen public constructor stores the target's argument in content and sets kind.
 * Later, invoke casts content and onEvent back to the types that target needs and calls it inside
 * Composer.restart. enabled, visible, modifier and onEvent pass through unchanged in every branch.
 */
package com.milanor.launchpad.ui.compose.apps

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.binding.model.notes.INoteItemViewModel
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.milanor.launchpad.ui.compose.notes.NotesList
import com.milanor.launchpad.ui.compose.schools.TopBar

/**
 * Callers go through the public constructors, which fix kind from the content type. Function3
 * content gives 0 (FolderApp), LazyPagingItems gives 1 (NotesList), and a String title
 * gives 2 (TopBar). This keeps the content cast in invoke valid.
 */
class ContentLambda private constructor(
    val enabled: Boolean,
    val visible: Boolean,
    val modifier: Modifier,
    val onEvent: Function1<Any?, Any?>,
    val content: Any?,
    val changed: Int,
    val changed2: Int,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Stores lazyItems as content with kind 1. invoke casts it to
     * LazyPagingItems<INoteItemViewModel>, and that generic cast is unchecked at runtime, so items
     * of the wrong type are not caught by the cast itself.
     */
    constructor(
        lazyItems: LazyPagingItems<Any>,
        enabled: Boolean,
        visible: Boolean,
        modifier: Modifier,
        onEvent: Function1<Any?, Any?>,
        changed: Int,
        changed2: Int
    ) : this(enabled, visible, modifier, onEvent, lazyItems, changed, changed2, 1)

    /**
     * Takes title second and modifier last, the same order TopBar uses. The title is stored as
     * content with kind 2.
     */
    constructor(
        enabled: Boolean,
        title: String,
        visible: Boolean,
        onEvent: Function1<Any?, Any?>,
        modifier: Modifier,
        changed: Int,
        changed2: Int
    ) : this(enabled, visible, modifier, onEvent, title, changed, changed2, 2)

    /**
     * Accepts any Function3 and stores it with kind 0. invoke casts it to a BoxScope content
     * lambda for FolderApp.
     */
    constructor(
        enabled: Boolean,
        visible: Boolean,
        modifier: Modifier,
        onEvent: Function1<Any?, Any?>,
        content: Function3<*, *, *, *>,
        changed: Int,
        changed2: Int
    ) : this(enabled, visible, modifier, onEvent, content, changed, changed2, 0)

    /**
     * value1 must be the Composer and value2 is ignored. Bit 0 of changed is set before passing.
     */
    override fun invoke(value1: Any?, value2: Any?): Any? {
        // Any kind other than 0 or 1 takes the TopBar branch. The public constructors only set 0,
        // 1 or 2.
        when (this.kind) {
            0 -> {
                (value1 as Composer).restart(changed or 1) { FolderApp(
                    enabled,
                    visible,
                    modifier,
                    onEvent as (Event) -> Unit,
                    content as @Composable BoxScope.() -> Unit
                ) }
            }

            1 -> {
                (value1 as Composer).restart(changed or 1) { NotesList(
                    content as LazyPagingItems<INoteItemViewModel>,
                    enabled,
                    visible,
                    modifier,
                    onEvent as (Event) -> Unit
                ) }
            }

            else -> {
                (value1 as Composer).restart(changed or 1) { TopBar(
                    enabled,
                    content as String,
                    visible,
                    onEvent as (Event) -> Unit,
                    modifier
                ) }
            }
        }
        return Unit
    }
}
