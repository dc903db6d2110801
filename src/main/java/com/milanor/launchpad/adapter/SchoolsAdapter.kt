/*
 * Shows a list of school view models in three row layouts: school items, location items and
 * headers. getItemViewType maps each item's runtime type to a SchoolViewType ordinal.
 * onCreateViewHolder turns that ordinal back into the type to choose which layout to inflate and
 * which holder to wrap it in. List diffing is handed to SchoolDiffCallback through the base class.
 */
package com.milanor.launchpad.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.milanor.authentication.ui.model.school.ISchoolBaseItemViewModel
import com.milanor.authentication.ui.model.school.ISchoolItemViewModel
import com.milanor.authentication.ui.model.school.ISchoolLocationItemViewModel
import com.milanor.launchpad.adapter.base.BaseDiffAdapter
import com.milanor.launchpad.adapter.viewholder.SchoolHeaderViewHolder
import com.milanor.launchpad.adapter.viewholder.SchoolLocationViewHolder
import com.milanor.launchpad.adapter.viewholder.SchoolViewHolder
import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.SchoolItemBinding
import com.milanor.launchpad.databinding.SchoolItemHeaderBinding
import com.milanor.launchpad.databinding.SchoolItemLocationBinding

class SchoolsAdapter(private val fragment: Fragment) :
    BaseDiffAdapter<ISchoolBaseItemViewModel, BaseViewHolder<ISchoolBaseItemViewModel>>(
        SchoolDiffCallback()
    ) {

    /**
     * Read on each inflation. The !! throws if the fragment has no context, so rows must only be
     * created while it is attached.
     */
    private val requireContext: Context
        get() = fragment.context!!

    override fun getItemViewType(position: Int): Int {
        // Any item that is neither a school item nor a location item gets the header layout.
        return when (getItem(position)) {
            is ISchoolItemViewModel -> SchoolViewType.ITEM.ordinal
            is ISchoolLocationItemViewModel -> SchoolViewType.LOCATION.ordinal
            else -> SchoolViewType.HEADER.ordinal
        }
    }

    /**
     * The viewType received here is the ordinal returned by getItemViewType, so both methods must
     * keep using the same SchoolViewType values.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ISchoolBaseItemViewModel> = when (SchoolViewType.fromOrdinal(viewType)) {
        SchoolViewType.ITEM -> {
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            // The parent is passed only for layout params.
            val dataBinding = DataBindingUtil.inflate<SchoolItemBinding>(
                LayoutInflater.from(requireContext),
                R.layout.school_item,
                parent,
                false
            )
            SchoolViewHolder(dataBinding)
        }

        SchoolViewType.HEADER -> {
            val dataBinding = DataBindingUtil.inflate<SchoolItemHeaderBinding>(
                LayoutInflater.from(requireContext),
                R.layout.school_item_header,
                parent,
                false
            )
            SchoolHeaderViewHolder(dataBinding)
        }

        SchoolViewType.LOCATION -> {
            val dataBinding = DataBindingUtil.inflate<SchoolItemLocationBinding>(
                LayoutInflater.from(requireContext),
                R.layout.school_item_location,
                parent,
                false
            )
            // Only location rows get the fragment as lifecycle owner, so LiveData used in that
            // layout's binding expressions keeps updating while the fragment is active.
            dataBinding.lifecycleOwner = fragment
            SchoolLocationViewHolder(dataBinding)
        }
    }
}
