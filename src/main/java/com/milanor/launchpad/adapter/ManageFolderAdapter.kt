/*
 * Creates the rows of the manage-folder list. Each row is inflated with data binding against the
 * fragment's context and owned by the fragment's lifecycle. Diffing of list updates goes through
 * ManageFolderDiffCallback, which is handed to the base adapter.
 */
package com.milanor.launchpad.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.milanor.launchpad.adapter.base.BaseDiffAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.ManageFolderItemBinding
import com.milanor.launchpad.ui.binding.model.apps.IManageFolderItemViewModel

class ManageFolderAdapter(private val fragment: Fragment) :
    BaseDiffAdapter<IManageFolderItemViewModel, ManageFolderViewHolder>(ManageFolderDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ManageFolderViewHolder {
        return DataBindingUtil.inflate<ManageFolderItemBinding>(
            LayoutInflater.from(fragment.context),
            R.layout.manage_folder_item,
            parent,
            false
        ).apply {
            // With the fragment as lifecycle owner, LiveData bound in the layout keeps updating
            // the row while the fragment is active.
            lifecycleOwner = fragment
        }.let {
            ManageFolderViewHolder(it)
        }
    }
}
