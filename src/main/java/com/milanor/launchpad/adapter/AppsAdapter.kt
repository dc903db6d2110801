/*
 * Creates holders for the apps list, choosing among four layouts by item kind and by the grid or
 * list mode fixed at construction. The view type integer is mapped back to a ViewType: APP gives
 * an app card or list row, and any other kind gives a folder card or row. Both folder layouts
 * contain a stub whose subApps RecyclerView is set up here as a two-column grid with its own
 * adapter before the holder is built.
 */
package com.milanor.launchpad.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.milanor.launchpad.adapter.base.BaseAppsAdapter
import com.milanor.launchpad.adapter.base.ViewType
import com.milanor.launchpad.adapter.decoration.GridSpacingItemDecoration
import com.milanor.launchpad.adapter.viewholder.AppGridViewHolder
import com.milanor.launchpad.adapter.viewholder.AppListViewHolder
import com.milanor.launchpad.adapter.viewholder.FolderGridViewHolder
import com.milanor.launchpad.adapter.viewholder.FolderListViewHolder
import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.AppCardBinding
import com.milanor.launchpad.databinding.AppListItemBinding
import com.milanor.launchpad.databinding.FolderCardBinding
import com.milanor.launchpad.databinding.FolderIconBinding
import com.milanor.launchpad.databinding.FolderListItemBinding
import com.milanor.launchpad.ui.binding.model.apps.IBaseAppItemViewModel

class AppsAdapter(
    private val fragment: Fragment,
    private val isGrid: Boolean
) : BaseAppsAdapter() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<IBaseAppItemViewModel> {
        return if (ViewType.fromOrdinal(viewType) === ViewType.APP) {
            if (isGrid) AppGridViewHolder(
                DataBindingUtil.inflate<AppCardBinding>(
                    LayoutInflater.from(
                        fragment.context
                    ), R.layout.app_card, parent, false
                ).apply {
                    // The fragment as lifecycle owner lets LiveData used by the layout's bindings
                    // update the views while the fragment is active.
                    this.lifecycleOwner = fragment
                })
            else AppListViewHolder(
                DataBindingUtil.inflate<AppListItemBinding>(
                    LayoutInflater.from(
                        fragment.context
                    ), R.layout.app_list_item, parent, false
                ).apply {
                    lifecycleOwner = this@AppsAdapter.fragment
                }
            )
        } else {
            // Both folder layouts expose the same stub type, so the branches differ only in which
            // binding is inflated; each val is assigned once per branch.
            val stub: FolderIconBinding
            val binding: ViewDataBinding
            if (isGrid) {
                binding = DataBindingUtil.inflate<FolderCardBinding>(
                    LayoutInflater.from(
                        fragment.context
                    ), R.layout.folder_card, parent, false
                )
                stub = binding.stub
            } else {
                binding = DataBindingUtil.inflate<FolderListItemBinding>(
                    LayoutInflater.from(
                        fragment.context
                    ), R.layout.folder_list_item, parent, false
                )
                stub = binding.stub
            }
            binding.lifecycleOwner = fragment
            val subApps = stub.subApps
            // The decoration below is given the same column count of 2 as this layout manager, and
            // its spacing comes from the sub_apps_padding dimension.
            subApps.layoutManager = GridLayoutManager(fragment.context, 2)
            val context = fragment.requireContext()
            val columnSpacing = context.resources.getDimensionPixelOffset(R.dimen.sub_apps_padding)
            subApps.addItemDecoration(
                GridSpacingItemDecoration(
                    2, columnSpacing,
                    true
                )
            )
            // A new SubAppsAdapter is created for each folder holder, built from the fragment's
            // context.
            subApps.adapter = SubAppsAdapter(context)
            // The casts match the branch that inflated binding, since both tests read the same
            // isGrid.
            if (isGrid) FolderGridViewHolder(binding as FolderCardBinding) else FolderListViewHolder(
                binding as FolderListItemBinding
            )
        }
    }
}
