/*
 * Adapts login item view models to rows of the alternative login layout. The item list is passed
 * to the LoginAdapter base, and this class only creates the data-bound holders.
 */
package com.milanor.launchpad.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milanor.authentication.ui.model.base.ILoginItemViewModel
import com.milanor.launchpad.adapter.base.LoginAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.AlternativeLoginItemBinding

class AlternativeLoginAdapter(
    private val context: Context,
    loginItems: List<ILoginItemViewModel>
) : LoginAdapter(loginItems) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AlternativeLoginViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<AlternativeLoginItemBinding>(
            LayoutInflater.from(context), R.layout.login_item_alternative, parent, false
        )
        return AlternativeLoginViewHolder(binding)
    }
}
