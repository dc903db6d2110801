/*
 * Builds sub-app cards by inflating sub_app_card with data binding, taking its items from the base
 * class's setItems.
 */
package com.milanor.launchpad.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milanor.launchpad.adapter.base.BaseBindingAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.SubAppCardBinding
import com.milanor.launchpad.ui.binding.model.apps.ISubAppViewModel

class SubAppsAdapter(private val context: Context) : BaseBindingAdapter<ISubAppViewModel, SubAppsViewHolder>() {

    /**
     * Inflation uses the constructor's context, not the parent's; the non-null assertion throws if
     * no binding comes back.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubAppsViewHolder = SubAppsViewHolder(
        DataBindingUtil.inflate<SubAppCardBinding>(LayoutInflater.from(context), R.layout.sub_app_card, parent, false, null)!!
    )

    /**
     * Caps the count at four: with seven items set, positions 4 to 6 are never bound.
     */
    override fun getItemCount(): Int = super.getItemCount().coerceAtMost(4)
}
