/*
 * Adapter for library cards, where each card holds its own nested list of apps. When a card holder
 * is created, its inner RecyclerView gets a layout manager and a LibraryAppsAdapter chosen from
 * the useGridLayout boolean resource. Grid mode uses two columns and at most 4 apps; list mode
 * uses a single column and at most 2 apps. Filling the card with its view model is left to
 * LibraryCardViewHolder.bind.
 */
package com.milanor.launchpad.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.milanor.launchpad.adapter.base.BaseBindingAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.LibraryCardBinding
import com.milanor.launchpad.ui.binding.model.library.ILibraryAppCardViewModel

class LibraryCardsAdapter(val fragment: Fragment) :
    BaseBindingAdapter<ILibraryAppCardViewModel, LibraryCardViewHolder>() {
    @Suppress("PrivatePropertyName")
    companion object {
        private val MAX_ITEMS_GRID = 4
        private val MAX_ITEMS_LIST = 2
    }

    val context by lazy {
        fragment.requireContext()
    }

    /**
     * The resource is read once, on first access, and the same value is then used for every card
     * holder.
     */
    private val isGridLayout by lazy {
        fragment.resources.getBoolean(R.bool.useGridLayout)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): LibraryCardViewHolder {
        val binding = DataBindingUtil.inflate<LibraryCardBinding>(
            LayoutInflater.from(context), R.layout.library_card, parent, false
        )
        binding.lifecycleOwner = fragment

        if (isGridLayout) {
            binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        } else {
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
        }

        // In grid mode the cap of 4 fills at most two rows of the two-column grid. In list mode, 2
        // apps means two stacked rows.
        val maxItems = if (isGridLayout) MAX_ITEMS_GRID else MAX_ITEMS_LIST
        // Each card holder gets its own inner adapter, so the app lists of different cards stay
        // separate.
        binding.recyclerView.adapter = LibraryAppsAdapter(fragment, maxItems)
        return LibraryCardViewHolder(binding)
    }
}
