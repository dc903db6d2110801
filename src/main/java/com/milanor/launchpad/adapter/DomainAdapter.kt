/*
 * Inflates the domain_item layout through data binding and wraps it in a DomainViewHolder; filling
 * holders with items is left to BaseBindingAdapter.
 */
package com.milanor.launchpad.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.milanor.authentication.ui.model.IDomainItemViewModel
import com.milanor.launchpad.adapter.base.BaseBindingAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.DomainItemBinding

class DomainAdapter(private val context: Context) : BaseBindingAdapter<IDomainItemViewModel, DomainViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DomainViewHolder {
        // Inflates with the constructor Context rather than parent.context, and attachToParent is
        // false because RecyclerView attaches the row itself.
        return DataBindingUtil.inflate<DomainItemBinding>(LayoutInflater.from(context), R.layout.domain_item, parent, false).let {
            DomainViewHolder(it)
        }
    }
}
