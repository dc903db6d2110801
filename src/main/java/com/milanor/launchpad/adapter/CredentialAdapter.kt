/*
 * Supplies credential rows to a RecyclerView. Each row is inflated from a data-binding layout with
 * the adapter's context and wrapped in a CredentialViewHolder, which binds an
 * ICredentialItemViewModel to it.
 */
package com.milanor.launchpad.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milanor.launchpad.adapter.base.BaseBindingAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.CredentialItemBinding
import com.milanor.launchpad.ui.binding.model.locker.ICredentialItemViewModel

class CredentialAdapter(private val context: Context)
    : BaseBindingAdapter<ICredentialItemViewModel, CredentialViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CredentialViewHolder {
        // The parent supplies only the layout params; attachToRoot is false because RecyclerView
        // adds the view itself.
        val itemBinding: CredentialItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.credential_item,
            parent,
            false
        )
        return CredentialViewHolder(itemBinding)
    }
}
