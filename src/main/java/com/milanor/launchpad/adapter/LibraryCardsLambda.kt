/*
 * Wraps an adapter and an index as a no-argument function: index 0 yields the fragment's context,
 * any other index a boolean.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.utils.isLandscape
import com.milanor.launchpad.utils.isTablet

class LibraryCardsLambda(private val adapter: LibraryCardsAdapter, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> adapter.fragment.requireContext()
        else -> adapter.context.isTablet() || isLandscape(adapter.context)
    }
}
