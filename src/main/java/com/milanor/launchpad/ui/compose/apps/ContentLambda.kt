package com.milanor.launchpad.ui.compose.apps

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.milanor.launchpad.ui.compose.notes.NotesList
import com.milanor.launchpad.ui.compose.schools.TopBar

/**
 * Callers go through the public constructors, which fix kind from the content type. Function3
 * content gives 0 (folderAppOverlay), LazyPagingItems gives 1 (NotesList), and a String title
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
     * The parameter order follows TopBar: title comes second and onEvent comes before modifier,
     * unlike the other two constructors.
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
     * value1 must be the Composer and value2 is ignored. Bit 0 of changed is set before passing,
     * and changed2 is forwarded unchanged.
     */
    override fun invoke(value1: Any?, value2: Any?): Any? {
        val i = this.changed
        val obj = this.content
        when (this.kind) {
            0 -> {
                folderAppOverlay(
                    enabled,
                    visible,
                    modifier,
                    onEvent,
                    obj as Function3<Any?, Any?, Any?, Unit>,
                    value1 as Composer,
                    updateChangedFlags(i or 1),
                    changed2
                )
            }

            1 -> {
                NotesList(
                    obj as LazyPagingItems<Any?>,
                    enabled,
                    visible,
                    modifier,
                    onEvent,
                    value1 as Composer,
                    updateChangedFlags(i or 1),
                    changed2
                )
            }

            else -> {
                // Every kind other than 0 or 1 lands here, so content must be a String.
                TopBar(
                    enabled,
                    obj as String,
                    visible,
                    onEvent,
                    modifier,
                    value1 as Composer,
                    updateChangedFlags(i or 1),
                    changed2
                )
            }
        }
        return Unit
    }
}
