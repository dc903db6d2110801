/*
 * Holds one note row and shows its view model through the note item binding, applying it at once.
 */
package com.milanor.launchpad.adapter

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.NoteItemBinding
import com.milanor.launchpad.ui.binding.model.notes.INoteItemViewModel

class NoteViewHolder(private val noteItemBinding: NoteItemBinding) : BaseViewHolder<INoteItemViewModel>(noteItemBinding.root) {

    override fun bind(item: INoteItemViewModel) {
        noteItemBinding.viewModel = item
        noteItemBinding.executePendingBindings()
    }
}
