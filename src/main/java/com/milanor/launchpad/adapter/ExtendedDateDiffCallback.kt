/*
 * Lets DiffUtil match extended date items by id and treat them as unchanged only when the view
 * models are equal.
 */
package com.milanor.launchpad.adapter

import androidx.recyclerview.widget.DiffUtil
import com.milanor.launchpad.ui.binding.model.classes.IExtendedDateItemViewModel

class ExtendedDateDiffCallback : DiffUtil.ItemCallback<IExtendedDateItemViewModel>() {
    override fun areContentsTheSame(oldItem: IExtendedDateItemViewModel, newItem: IExtendedDateItemViewModel): Boolean = oldItem == newItem

    /**
     * Equal ids with unequal contents rebind the row in place; different ids count as a removal
     * plus an insertion.
     */
    override fun areItemsTheSame(
        oldItem: IExtendedDateItemViewModel,
        newItem: IExtendedDateItemViewModel
    ): Boolean = oldItem.id == newItem.id
}
