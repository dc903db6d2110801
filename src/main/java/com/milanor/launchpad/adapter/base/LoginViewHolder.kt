/*
 * Common holder type for login rows. Each subclass fills its views from the item passed to bind.
 */
package com.milanor.launchpad.adapter.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.milanor.authentication.ui.model.base.ILoginItemViewModel

abstract class LoginViewHolder protected constructor(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: ILoginItemViewModel)

}
