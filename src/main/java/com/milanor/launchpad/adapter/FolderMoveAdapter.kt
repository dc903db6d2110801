/*
 * Builds folder rows that each contain a nested two-column grid of sub apps. The inner
 * RecyclerView under stub.subApps gets its layout manager, spacing decoration and SubAppsAdapter
 * once, when the holder is created, so later binds through FolderMoveViewHolder only swap the view
 * model.
 */
package com.milanor.launchpad.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milanor.launchpad.adapter.base.BaseBindingAdapter
import com.milanor.launchpad.adapter.decoration.GridSpacingItemDecoration
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.FolderMoveItemBinding
import com.milanor.launchpad.ui.binding.model.apps.IFolderMoveItemViewModel

class FolderMoveAdapter(private val context: Context) : BaseBindingAdapter<IFolderMoveItemViewModel, FolderMoveViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderMoveViewHolder {
        return DataBindingUtil.inflate<FolderMoveItemBinding>(LayoutInflater.from(context), R.layout.folder_move_item, parent, false).apply {
            // This is done at creation rather than in bind, because calling addItemDecoration on a
            // recycled row would stack one more decoration on every bind.
            with(stub.subApps) {
                layoutManager = GridLayoutManager(this@FolderMoveAdapter.context, 2)
                addItemDecoration(GridSpacingItemDecoration(this@FolderMoveAdapter.context.resources.getDimensionPixelOffset(R.dimen.sub_apps_padding)))
                adapter = SubAppsAdapter(this@FolderMoveAdapter.context)
            }
        }.let {
            FolderMoveViewHolder(it)
        }
    }
}
