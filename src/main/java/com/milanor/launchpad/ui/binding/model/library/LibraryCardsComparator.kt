package com.milanor.launchpad.ui.binding.model.library

import com.milanor.launchpad.model.apps.Library
import java.util.Locale

/**
 * Orders library cards, each a pair of a library and its apps, by the library's lowercase name.
 */
class LibraryCardsComparator : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = compareValues(
        ((a as Pair<*, *>).first as Library).name.lowercase(Locale.getDefault()),
        ((b as Pair<*, *>).first as Library).name.lowercase(Locale.getDefault())
    )
}
