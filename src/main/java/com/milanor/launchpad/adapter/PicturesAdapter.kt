/*
 * Adapter whose items are nullable URL strings. Each row inflates picture_item with the context
 * given at construction and is shown through a PictureHolder. No lifecycle owner is set on the
 * binding.
 */
package com.milanor.launchpad.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.milanor.launchpad.adapter.base.BaseBindingAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.PictureItemBinding

class PicturesAdapter(private val context: Context) :
    BaseBindingAdapter<String?, PictureHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureHolder {
        val binding: PictureItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.picture_item,
            parent,
            false
        )
        return PictureHolder(binding)
    }
}
