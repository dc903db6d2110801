/*
 * Adapter that shows library app rows but never more than maxItems of them. The base adapter
 * supplies the full item count; this class trims it and builds each row from library_app_item
 * through data binding, wrapped in a LibraryAppViewHolder.
 */
package com.milanor.launchpad.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.milanor.launchpad.adapter.base.BaseBindingAdapter
import com.milanor.launchpad.adapter.viewholder.LibraryAppViewHolder
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.LibraryAppItemBinding
import com.milanor.launchpad.ui.binding.model.library.ILibraryAppItemViewModel
import kotlin.math.min

class LibraryAppsAdapter(val fragment: Fragment, private val maxItems: Int) :
    BaseBindingAdapter<ILibraryAppItemViewModel, LibraryAppViewHolder>() {

    /**
     * RecyclerView only asks for positions below this count. With 7 items and maxItems 4,
     * positions 0 to 3 are shown. With 2 items, both are shown.
     */
    override fun getItemCount(): Int {
        return min(super.getItemCount(), maxItems)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LibraryAppViewHolder {
        val binding = DataBindingUtil.inflate<LibraryAppItemBinding>(
            LayoutInflater.from(fragment.context), R.layout.library_app_item, parent, false
        )
        // With the fragment as lifecycle owner, the binding can observe LiveData used in the
        // layout for as long as the fragment's lifecycle allows.
        binding.lifecycleOwner = fragment
        return LibraryAppViewHolder(binding)
    }

}
