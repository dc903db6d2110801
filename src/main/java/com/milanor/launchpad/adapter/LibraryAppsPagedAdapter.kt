/*
 * Paged adapter for library app rows. It hands the fragment's lifecycle and a
 * LibraryAppDiffCallback to BasePagedAdapter, so rows are matched by id and compared with equals()
 * when the data changes. Each row is a library_app_item binding owned by the fragment, wrapped in
 * LibraryAppViewHolder.
 */
package com.milanor.launchpad.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.milanor.launchpad.adapter.base.BasePagedAdapter
import com.milanor.launchpad.adapter.viewholder.LibraryAppViewHolder
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.LibraryAppItemBinding
import com.milanor.launchpad.ui.binding.model.library.ILibraryAppItemViewModel

class LibraryAppsPagedAdapter(val fragment: Fragment) :
    BasePagedAdapter<ILibraryAppItemViewModel, LibraryAppViewHolder>(
        fragment.lifecycle,
        LibraryAppDiffCallback()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LibraryAppViewHolder {
        val binding = DataBindingUtil.inflate<LibraryAppItemBinding>(
            LayoutInflater.from(fragment.context), R.layout.library_app_item, parent, false
        )
        // This is the same row setup as LibraryAppsAdapter, so paged and capped lists render items
        // the same way.
        binding.lifecycleOwner = fragment
        return LibraryAppViewHolder(binding)
    }

}
