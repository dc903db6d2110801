package com.milanor.launchpad.ui.binding.adapter

import android.view.MenuItem
import com.google.android.material.navigation.NavigationView

object NavigationViewBindingAdapter {
    /**
     * Each selection reads the item id and then throws a NullPointerException.
     */
    class ItemListener : NavigationView.OnNavigationItemSelectedListener {
        override fun onNavigationItemSelected(item: MenuItem): Boolean {
            item.itemId
            throw NullPointerException()
        }
    }
}
