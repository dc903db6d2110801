/*
 * Creates note rows by inflating the note item layout with the given context. It builds on
 * BaseBindingAdapter, not the diff adapter, so no DiffUtil callback is involved here. No lifecycle
 * owner is attached to the binding.
 */
package com.milanor.launchpad.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milanor.launchpad.adapter.base.BaseBindingAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.NoteItemBinding
import com.milanor.launchpad.ui.binding.model.notes.INoteItemViewModel

class NotesAdapter(private val context: Context) : BaseBindingAdapter<INoteItemViewModel, NoteViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
        return DataBindingUtil.inflate<NoteItemBinding>(LayoutInflater.from(context), R.layout.note_item, parent, false)
            .let {
                NoteViewHolder(it)
            }
    }

}
