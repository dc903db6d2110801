/*
 * Creates notification item rows by inflating the notification item layout with data binding. The
 * given fragment supplies the context and the lifecycle owner, and BaseBindingAdapter holds the
 * items without diffing.
 */
package com.milanor.launchpad.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.milanor.launchpad.adapter.base.BaseBindingAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.NotificationItemBinding
import com.milanor.launchpad.ui.binding.model.notifications.INotificationItemViewModel

class NotificationItemAdapter(private val fragment: Fragment) : BaseBindingAdapter<INotificationItemViewModel, NotificationItemViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationItemViewHolder {
        return DataBindingUtil.inflate<NotificationItemBinding>(
            LayoutInflater.from(fragment.context),
            R.layout.notification_item, parent, false).apply {
                // With this owner, LiveData used by the row layout follows the fragment's
                // lifecycle.
                lifecycleOwner = fragment
            }.let {
                NotificationItemViewHolder(it)
            }
    }


}
