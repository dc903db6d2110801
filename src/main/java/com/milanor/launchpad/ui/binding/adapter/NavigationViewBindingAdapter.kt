/*
 * Provides two-way data binding for the checked item of a NavigationView. The setter checks an
 * item and the getter reads the checked item id back. The selection listener checks the tapped
 * item and then signals the binding, which calls the getter to push the new id into the bound
 * property.
 */
package com.milanor.launchpad.ui.binding.adapter

import android.view.MenuItem
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.google.android.material.navigation.NavigationView

object NavigationViewBindingAdapter {
    @JvmStatic
    @InverseBindingAdapter(attribute = "android:itemId")
    fun getSelectedItemId(view: NavigationView): Int = view.checkedItem?.itemId ?: 0

    @JvmStatic
    @BindingAdapter("android:itemId")
    fun setSelectedItemId(
        view: NavigationView,
        itemId: Int,
    ) {
        // Only a change is applied, so the two-way binding does not loop.
        if (getSelectedItemId(view) != itemId) {
            view.setCheckedItem(itemId)
        }
    }

    @JvmStatic
    @BindingAdapter("android:itemIdAttrChanged")
    fun setSelectedItemIdAttrChanged(
        view: NavigationView,
        listener: InverseBindingListener?,
    ) {
        // This replaces any selection listener set elsewhere on the view, even when the binding
        // listener is null.
        view.setNavigationItemSelectedListener(ItemListener(view, listener))
    }

    /**
     * Checks the selected item, then reports the new item id to the binding.
     */
    class ItemListener(
        private val view: NavigationView,
        private val listener: InverseBindingListener?,
    ) : NavigationView.OnNavigationItemSelectedListener {
        override fun onNavigationItemSelected(item: MenuItem): Boolean {
            view.setCheckedItem(item.itemId)
            listener?.onChange()
            // Returning true displays the item as the selected one.
            return true
        }
    }
}
