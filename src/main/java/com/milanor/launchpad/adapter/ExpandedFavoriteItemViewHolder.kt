/*
 * Puts an expanded favorite view model on its row and evaluates the bindings immediately.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.FavoriteItemExpandedBinding
import com.milanor.launchpad.ui.binding.model.favorites.IExpandedFavoriteItemViewModel

class ExpandedFavoriteItemViewHolder(private val binding: FavoriteItemExpandedBinding)
    : BaseViewHolder<IExpandedFavoriteItemViewModel>(binding.root) {
    override fun bind(item: IExpandedFavoriteItemViewModel) {
        binding.viewModel = item
        // Flushing here keeps a recycled row from briefly showing the previous favorite.
        binding.executePendingBindings()
    }
}
