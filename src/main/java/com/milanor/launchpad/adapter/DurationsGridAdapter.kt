/*
 * Passes a Context and an existing duration BaseDiffAdapter straight to BaseGridAdapter, fixing
 * only the item and holder types and adding no behaviour.
 */
package com.milanor.launchpad.adapter

import android.content.Context
import com.milanor.launchpad.adapter.base.BaseDiffAdapter
import com.milanor.launchpad.adapter.base.BaseGridAdapter
import com.milanor.launchpad.ui.binding.model.classes.IDurationItemViewModel

class DurationsGridAdapter(context: Context, adapter: BaseDiffAdapter<IDurationItemViewModel, DurationItemViewHolder>) : BaseGridAdapter<IDurationItemViewModel, DurationItemViewHolder>(context, adapter)
