/*
 * Creates message rows for a BaseDiffAdapter that uses MessageDiffCallback. Each row inflates
 * message_item, takes the fragment as its lifecycle owner, and is wrapped in a MessagesViewHolder.
 */
package com.milanor.launchpad.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.milanor.launchpad.adapter.base.BaseDiffAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.MessageItemBinding
import com.milanor.launchpad.ui.binding.model.classes.IMessageItemViewModel

class MessagesAdapter(val fragment: Fragment) :
    BaseDiffAdapter<IMessageItemViewModel, MessagesViewHolder>(
        MessageDiffCallback()
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MessagesViewHolder {
        // requireContext throws IllegalStateException when the fragment is not attached, so
        // holders may only be created while it is attached.
        val binding = DataBindingUtil.inflate<MessageItemBinding>(
            LayoutInflater.from(fragment.requireContext()), R.layout.message_item, parent, false
        )
        binding.lifecycleOwner = fragment
        return MessagesViewHolder(binding)
    }
}
