/*
 * Creates expanded favorite rows whose bindings are tied to a fragment's lifecycle. It also
 * derives item ids from each view model's id, and ExpandedFavoriteItemViewHolder binds the view
 * model to its row.
 */
package com.milanor.launchpad.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.milanor.launchpad.adapter.base.BaseBindingAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.FavoriteItemExpandedBinding
import com.milanor.launchpad.ui.binding.model.favorites.IExpandedFavoriteItemViewModel

class ExpandedFavoriteAdapter(private val fragment: Fragment) : BaseBindingAdapter<IExpandedFavoriteItemViewModel, ExpandedFavoriteItemViewHolder>() {
    override fun getItemId(position: Int): Long {
        // The id is the hash of the view model's id, an Int widened to Long, so equal ids always
        // give equal results.
        return getItem(position).id.hashCode().toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpandedFavoriteItemViewHolder {
        val binding: FavoriteItemExpandedBinding =
            DataBindingUtil.inflate(LayoutInflater.from(fragment.context), R.layout.favorite_item_expanded, parent, false)

        // With the fragment as lifecycle owner, LiveData used in the layout is observed and
        // updates the row while the fragment is active.
        binding.lifecycleOwner = fragment

        return ExpandedFavoriteItemViewHolder(binding)
    }
}
