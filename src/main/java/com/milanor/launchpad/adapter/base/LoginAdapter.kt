/*
 * Base adapter over a fixed list of login item view models. It reports the list size as the item
 * count and passes each position's item to the holder's bind. Creating holders is left to
 * subclasses.
 */
package com.milanor.launchpad.adapter.base

import androidx.recyclerview.widget.RecyclerView
import com.milanor.authentication.ui.model.base.ILoginItemViewModel

abstract class LoginAdapter protected constructor(loginItems: List<ILoginItemViewModel>) :
    RecyclerView.Adapter<LoginViewHolder>() {

    private val items = loginItems

    /**
     * Throws for any position outside 0 until the list size.
     */
    fun getItem(position: Int): ILoginItemViewModel = items[position]

    override fun onBindViewHolder(holder: LoginViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
