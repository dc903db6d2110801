package com.milanor.launchpad.ui.binding.model.library

import com.milanor.launchpad.model.apps.LibraryAppModel
import java.util.Locale

/**
 * Orders the apps of one library card by lowercase name.
 */
class LibraryCardsSortedByComparator : Comparator<LibraryAppModel> {
    override fun compare(a: LibraryAppModel, b: LibraryAppModel): Int = compareValues(
        a.name.lowercase(Locale.getDefault()),
        b.name.lowercase(Locale.getDefault())
    )
}
