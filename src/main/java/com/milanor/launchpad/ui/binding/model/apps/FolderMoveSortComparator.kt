package com.milanor.launchpad.ui.binding.model.apps

import com.milanor.launchpad.model.apps.AppModel
import java.util.Locale

/**
 * Orders the move-to-folder targets by lowercase name in the default locale.
 */
class FolderMoveSortComparator : Comparator<AppModel> {
    override fun compare(a: AppModel, b: AppModel): Int = compareValues(
        a.name.lowercase(Locale.getDefault()),
        b.name.lowercase(Locale.getDefault())
    )
}
