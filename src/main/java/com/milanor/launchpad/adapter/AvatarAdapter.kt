/*
 * Creates avatar rows from the avatar_image layout, wrapping each binding in a UserIconViewHolder.
 */
package com.milanor.launchpad.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.milanor.launchpad.adapter.base.BaseBindingAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.AvatarImageBinding
import com.milanor.launchpad.ui.binding.model.settings.IAvatarViewModel

class AvatarAdapter(private val fragment: Fragment) :
    BaseBindingAdapter<IAvatarViewModel, UserIconViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserIconViewHolder {
        return UserIconViewHolder(
            DataBindingUtil.inflate<AvatarImageBinding>(
                LayoutInflater.from(fragment.context),
                R.layout.avatar_image, parent, false
            ).apply {
                // The fragment becomes the lifecycle owner so LiveData used by the layout updates
                // the avatar while the fragment is active; the row is not attached to parent here,
                // as the RecyclerView does that.
                lifecycleOwner = fragment
            })
    }
}
