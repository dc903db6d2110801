/*
 * Creates the rows of an account list: each view holder wraps an account item layout inflated
 * through data binding with this adapter's context.
 */
package com.milanor.launchpad.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.milanor.launchpad.adapter.base.BaseBindingAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.AccountItemBinding
import com.milanor.launchpad.ui.binding.model.IAccountItemViewModel

class AccountAdapter(val context: Context)
    : BaseBindingAdapter<IAccountItemViewModel, AccountViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        // attachToParent is false because RecyclerView adds the row itself; the parent still
        // resolves the root's layout params.
        val binding = DataBindingUtil.inflate<AccountItemBinding>(LayoutInflater.from(context),
            R.layout.account_item, parent, false)
        return AccountViewHolder(binding)
    }
}
