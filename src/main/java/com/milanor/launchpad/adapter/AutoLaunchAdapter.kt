/*
 * Creates data-bound auto-launch rows from the autolaunch_item layout, wrapping each one in an
 * AutoLaunchViewHolder.
 */
package com.milanor.launchpad.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.milanor.launchpad.adapter.base.BaseBindingAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.AutolaunchItemBinding
import com.milanor.launchpad.ui.binding.model.settings.IAutoLaunchItemViewModel

class AutoLaunchAdapter(private val fragment: Fragment) :
    BaseBindingAdapter<IAutoLaunchItemViewModel, AutoLaunchViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoLaunchViewHolder {
        val binding = DataBindingUtil.inflate<AutolaunchItemBinding>(
            LayoutInflater.from(
                fragment.context
            ), R.layout.autolaunch_item, parent, false
        ).apply {
            // With the fragment as lifecycle owner, LiveData in the row's bindings refreshes the
            // views while the fragment is active; attachToRoot is false because the RecyclerView
            // attaches rows itself.
            lifecycleOwner = fragment
        }
        return AutoLaunchViewHolder(binding)
    }
}
