/*
 * Builds the rows of a list of class items, each row holding its own horizontal list of images.
 * Each row layout is inflated through data binding and then given its nested RecyclerView, and
 * ClassesViewHolder later fills the row with an IClassItemViewModel.
 */
package com.milanor.launchpad.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.milanor.launchpad.adapter.base.BaseBindingAdapter
import com.milanor.launchpad.adapter.decoration.HorizontalOverlapDecoration
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.ClassItemBinding
import com.milanor.launchpad.ui.binding.model.classes.IClassItemViewModel
import kotlin.math.roundToInt

class ClassesAdapter(private val context: Context) : BaseBindingAdapter<IClassItemViewModel, ClassesViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ClassesViewHolder {
        val binding: ClassItemBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.class_item, parent, false)

        // Every row gets a new horizontal layout manager, because one layout manager can serve
        // only one RecyclerView.
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        binding.recyclerView.addItemDecoration(
            HorizontalOverlapDecoration(
                (context.resources.getDimensionPixelOffset(R.dimen.image_item_size) * 0.8f).roundToInt()
            )
        )

        // Each row owns its own ImagesAdapter, which fills the nested list with image URLs.
        binding.recyclerView.adapter = ImagesAdapter(context)
        // The inner list's size does not follow its contents, so changes to the adapter do not
        // force a new layout of the row.
        binding.recyclerView.setHasFixedSize(true)

        return ClassesViewHolder(binding)
    }
}
