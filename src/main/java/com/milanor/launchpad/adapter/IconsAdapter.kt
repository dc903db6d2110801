/*
 * Builds icon rows for a paged list. It passes the fragment's lifecycle and an IconDiffCallback to
 * BasePagedAdapter and only inflates icon_item into an IconViewHolder.
 */
package com.milanor.launchpad.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.milanor.launchpad.adapter.base.BasePagedAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.IconItemBinding
import com.milanor.launchpad.ui.binding.model.apps.IIconViewModel

class IconsAdapter(private val fragment: Fragment) :
    BasePagedAdapter<IIconViewModel, IconViewHolder>(fragment.lifecycle, IconDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        // requireContext throws if the fragment is not attached, so holders can only be created
        // while it is.
        return DataBindingUtil.inflate<IconItemBinding>(LayoutInflater.from(fragment.requireContext()), R.layout.icon_item, parent, false).let {
            IconViewHolder(it)
        }
    }
}
