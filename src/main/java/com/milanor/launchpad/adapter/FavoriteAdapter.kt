/*
 * Creates favorite rows with the adapter's context and derives each row's item id from its view
 * model's id. FavoriteItemViewHolder then binds the view model to the row.
 */
package com.milanor.launchpad.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milanor.launchpad.adapter.base.BaseBindingAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.FavoriteItemBinding
import com.milanor.launchpad.ui.binding.model.favorites.IFavoriteItemViewModel

class FavoriteAdapter(private val context: Context) : BaseBindingAdapter<IFavoriteItemViewModel, FavoriteItemViewHolder>() {
    override fun getItemId(position: Int): Long {
        // Hashes the view model's id and widens the Int to Long, so the same id always maps to the
        // same item id.
        return getItem(position).id.hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteItemViewHolder {
        // The row is not attached to the parent here, because RecyclerView does that itself.
        val itemBinding: FavoriteItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.favorite_item,
            parent,
            false
        )
        return FavoriteItemViewHolder(itemBinding)
    }
}
