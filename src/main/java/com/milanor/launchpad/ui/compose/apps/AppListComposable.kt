/*
 * Redraws one of two list composables from the arguments captured when it was built. Variant 0
 * draws ManageFolderContent from a string and an optional count, and any other variant draws
 * Summary from class, login and date lists. The two loosely typed fields hold different types in
 * each variant, so the caller must pair the variant with matching values.
 */
package com.milanor.launchpad.ui.compose.apps

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.milanor.authentication.ui.event.base.Event
import com.milanor.launchpad.ui.binding.model.classes.IClassItemViewModel
import com.milanor.launchpad.ui.binding.model.classes.IDateItemViewModel
import com.milanor.launchpad.ui.binding.model.classes.ILoginItemViewModel
import com.milanor.launchpad.ui.compose.classes.Summary

// Recomposition callback shared by the folder management list and the class summary; variant 0 selects the folder list.
class AppListComposable(
    val items: List<Any>,
    val textOrLogins: Any?,
    val countOrDates: Any?,
    val selected: Boolean,
    val loading: Boolean,
    val expandable: Boolean,
    val modifier: Modifier,
    val onClick: (Event) -> Unit,
    val changed: Int,
    val defaults: Int,
    val variant: Int,
) : (Composer, Int) -> Unit {

    /**
     * The list casts cannot check element types, so a wrong list fails only when an element is
     * read, while a wrong String or Int? fails right away.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        // The or forces the lowest bit on, so saved bits of 6 are passed as 7.
        composer.restart(changed or 1) { when (variant) {
            0 -> ManageFolderContent(items,
                textOrLogins as String,
                countOrDates as Int?,
                selected,
                loading,
                expandable,
                modifier,
                onClick)
            else -> Summary(items as List<IClassItemViewModel>,
                textOrLogins as List<ILoginItemViewModel>,
                countOrDates as List<IDateItemViewModel>,
                selected,
                loading,
                expandable,
                modifier,
                onClick)
        } }
    }
}
