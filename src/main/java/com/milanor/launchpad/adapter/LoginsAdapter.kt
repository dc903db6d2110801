package com.milanor.launchpad.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.milanor.launchpad.adapter.base.BaseDiffAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.LoginItemBinding
import com.milanor.launchpad.ui.binding.model.classes.ILoginItemViewModel

/**
 * Constructor is protected, and the base adapter gets no diff callback.
 */
class LoginsAdapter protected constructor() :
    BaseDiffAdapter<ILoginItemViewModel, LoginItemViewHolder>(
        null
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // No lifecycle owner is set on this binding, so LiveData in the layout is not observed.
        val binding: LoginItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(/* context = */ null),
            R.layout.login_item,
            parent,
            false
        )

        return LoginItemViewHolder(binding)
    }
}
