package com.milanor.launchpad.ui.binding.model.navigation

/**
 * Orders the drawer's items as NavigationItem declares them.
 */
class ItemOrderComparator : Comparator<NavigationItemViewModel> {
    override fun compare(a: NavigationItemViewModel, b: NavigationItemViewModel): Int =
        a.item.ordinal.compareTo(b.item.ordinal)
}
