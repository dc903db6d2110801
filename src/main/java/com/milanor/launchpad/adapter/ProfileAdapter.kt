/*
 * Creates profile rows by inflating the profile item layout with the given context.
 * ProfileDiffCallback is passed to the base diff adapter to compute list changes. No lifecycle
 * owner is attached to the binding.
 */
package com.milanor.launchpad.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milanor.launchpad.adapter.base.BaseDiffAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.ProfileItemBinding
import com.milanor.launchpad.ui.binding.model.navigation.IProfileItemViewModel

class ProfileAdapter(private val context: Context) :
    BaseDiffAdapter<IProfileItemViewModel, ProfileViewHolder>(ProfileDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        return DataBindingUtil.inflate<ProfileItemBinding>(
            LayoutInflater.from(context),
            R.layout.profile_item, parent, false
        ).let {
            ProfileViewHolder(it)
        }
    }

}
