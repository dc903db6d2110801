/*
 * Creates class selection rows for the announcement editing fragment. Each row is inflated with
 * the fragment's context and bound to the fragment's lifecycle.
 */
package com.milanor.launchpad.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.milanor.launchpad.adapter.base.BaseBindingAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.ClassSelectionItemBinding
import com.milanor.launchpad.ui.binding.model.classes.IClassSelectionItemViewModel
import com.milanor.launchpad.ui.fragments.classes.EditAnnouncementFragment

class ClassesSelectionAdapter(
    fragment: EditAnnouncementFragment
) : BaseBindingAdapter<IClassSelectionItemViewModel, ClassSelectionViewHolder>() {

    /**
     * Kept as a plain Fragment; it supplies both the inflater context and the lifecycle owner.
     */
    val fragment: Fragment = fragment

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassSelectionViewHolder {
        // requireContext throws IllegalStateException when the fragment is not attached, so rows
        // can only be created while it is attached.
        val binding = DataBindingUtil.inflate<ClassSelectionItemBinding>(LayoutInflater.from(fragment.requireContext()),
            R.layout.class_selection_item, parent, false)
        // Once a lifecycle owner is set, LiveData in the row's binding expressions updates the
        // view while the fragment is at least started.
        binding.lifecycleOwner = fragment
        return ClassSelectionViewHolder(binding)
    }
}
