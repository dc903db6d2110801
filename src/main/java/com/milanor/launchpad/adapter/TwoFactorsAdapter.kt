/*
 * Inflates the two-factor item layout with data binding for each new row and wraps it in a
 * TwoFactorViewHolder. The rest of the adapter comes from BaseBindingAdapter.
 */
package com.milanor.launchpad.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milanor.authentication.ui.model.ITwoFactorItemViewModel
import com.milanor.launchpad.adapter.base.BaseBindingAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.TwoFactorItemBinding

class TwoFactorsAdapter(private val context: Context) :
    BaseBindingAdapter<ITwoFactorItemViewModel, TwoFactorViewHolder>() {

    /**
     * Only one row layout exists, so viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TwoFactorViewHolder {
        // The parent is given only for layout params. RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<TwoFactorItemBinding>(
            LayoutInflater.from(context),
            R.layout.two_factor_item,
            parent,
            false
        )
        return TwoFactorViewHolder(binding)
    }
}
