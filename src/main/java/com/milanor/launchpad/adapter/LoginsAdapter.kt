/*
 * Creates login rows from the login_item layout and wraps each one in a LoginItemViewHolder. No
 * lifecycle owner is set on these bindings, unlike the fragment-based adapters.
 */
package com.milanor.launchpad.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milanor.launchpad.adapter.base.BaseDiffAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.LoginItemBinding
import com.milanor.launchpad.ui.binding.model.classes.ILoginItemViewModel

/**
 * Constructor is protected; rows are diffed with LoginDiffCallback.
 */
class LoginsAdapter protected constructor() :
    BaseDiffAdapter<ILoginItemViewModel, LoginItemViewHolder>(
        LoginDiffCallback()
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LoginItemViewHolder {
        // Inflating with parent.context uses the RecyclerView's own context, so the adapter needs
        // no context of its own.
        val binding: LoginItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.login_item,
            parent,
            false
        )

        return LoginItemViewHolder(binding)
    }
}
