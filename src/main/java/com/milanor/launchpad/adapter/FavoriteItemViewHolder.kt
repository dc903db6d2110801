/*
 * Binds a favorite view model to its row and applies the binding at once.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.FavoriteItemBinding
import com.milanor.launchpad.ui.binding.model.favorites.IFavoriteItemViewModel

class FavoriteItemViewHolder(private val binding: FavoriteItemBinding)
    : BaseViewHolder<IFavoriteItemViewModel>(binding.root) {
    override fun bind(item: IFavoriteItemViewModel) {
        binding.viewModel = item
        // Applying immediately keeps a recycled row from showing the previous favorite for a
        // frame.
        binding.executePendingBindings()
    }
}
