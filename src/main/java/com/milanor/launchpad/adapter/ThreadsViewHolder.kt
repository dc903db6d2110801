/*
 * Holds a thread row binding, public so ThreadsAdapter can reach its lifecycle owner and view
 * model; bind sets the item and flushes bindings at once.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.ThreadItemBinding
import com.milanor.launchpad.ui.binding.model.classes.IThreadItemViewModel

class ThreadsViewHolder( val binding: ThreadItemBinding) : BaseViewHolder<IThreadItemViewModel>(binding.root) {
    override fun bind(item: IThreadItemViewModel) {
        binding.viewModel = item
        binding.executePendingBindings()
    }
}
