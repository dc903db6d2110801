/*
 * Creates notification card rows with data binding. The card layout is inflated against the given
 * fragment's context, and the fragment owns each binding's lifecycle. The list is handled by
 * BaseBindingAdapter, without a diff callback.
 */
package com.milanor.launchpad.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.milanor.launchpad.adapter.base.BaseBindingAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.NotificationCardBinding
import com.milanor.launchpad.ui.binding.model.notifications.INotificationCardViewModel

class NotificationCardAdapter(private val dialog: Fragment) :
    BaseBindingAdapter<INotificationCardViewModel, NotificationCardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationCardViewHolder {
        return DataBindingUtil.inflate<NotificationCardBinding>(
            LayoutInflater.from(dialog.context),
            R.layout.notification_card, parent, false
        ).apply {
            // Ties LiveData observed by the card layout to the fragment's lifecycle.
            lifecycleOwner = dialog
        }.let {
            NotificationCardViewHolder(it)
        }
    }

}
