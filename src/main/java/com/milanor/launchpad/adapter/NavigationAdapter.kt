/*
 * Creates the rows of the navigation list with data binding, each owned by the given fragment's
 * lifecycle. Changes between list updates are worked out by NavigationDiffCallback through the
 * base diff adapter.
 */
package com.milanor.launchpad.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.milanor.launchpad.adapter.base.BaseDiffAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.NavigationItemBinding
import com.milanor.launchpad.ui.binding.model.navigation.INavigationItemViewModel

class NavigationAdapter(private val fragment: Fragment) :
    BaseDiffAdapter<INavigationItemViewModel, NavigationViewHolder>(NavigationDiffCallback()) {

    /**
     * Read once when the adapter is built. The !! throws if the fragment has no context yet, so
     * create the adapter only while the fragment is attached.
     */
    private val context: Context = fragment.context!!

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationViewHolder {
        return DataBindingUtil.inflate<NavigationItemBinding>(
            LayoutInflater.from(context), R.layout.navigation_item, parent, false
        ).apply {
            // Lets LiveData in the navigation item layout update the row during the fragment's
            // lifecycle.
            lifecycleOwner = fragment
        }.let {
            NavigationViewHolder(it)
        }
    }

}
