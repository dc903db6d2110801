/*
 * Shows thread rows that each hold a nested message list, and scrolls a row into view when its
 * expand event fires. Creating a row gives it the fragment as lifecycle owner, and binding
 * attaches one expand observer per row.
 */
package com.milanor.launchpad.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milanor.launchpad.adapter.base.BaseBindingAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.ThreadItemBinding
import com.milanor.launchpad.ui.binding.model.classes.IThreadItemViewModel

class ThreadsAdapter(
    private val fragment: Fragment,
    val recyclerView: RecyclerView
) : BaseBindingAdapter<IThreadItemViewModel, ThreadsViewHolder>() {
    /**
     * Each row gets its own LinearLayoutManager and MessagesAdapter for its nested messages.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThreadsViewHolder {
        val binding = DataBindingUtil.inflate<ThreadItemBinding>(
            LayoutInflater.from(fragment.requireContext()),
            R.layout.thread_item,
            parent,
            false,
            null
        ).also {
            // The owner set here is reused in onBindViewHolder and onViewRecycled to add and
            // remove the expand observer.
            it.lifecycleOwner = fragment
            it.recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
            it.recyclerView.adapter = MessagesAdapter(fragment)
        }
        return ThreadsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ThreadsViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding
        // Without a lifecycle owner, the expand event is not observed.
        val lifecycleOwner = binding.lifecycleOwner ?: return
        // Clearing first stops a rebound row from adding a second observer to the same view model.
        binding.viewModel?.expandEvent?.removeObservers(lifecycleOwner)
        // observe for updates
        var attached = false
        binding.viewModel?.expandEvent?.observe(lifecycleOwner) {
            // A value delivered while the row is being bound is not a new event.
            if (!attached) return@observe
            // The position is read when the event fires, since the row may have moved after
            // binding.
            val current = holder.bindingAdapterPosition
            if (current == RecyclerView.NO_POSITION) return@observe
            notifyItemChanged(current)
            if (it) {
                // Only a true value scrolls; current is captured now, so the scroll 200 ms later
                // targets the position at event time.
                holder.itemView.postDelayed({
                    // bring the updated item fully into view
                    val scroller = EdgeSnapScroller(recyclerView.context)
                    scroller.targetPosition = current
                    recyclerView.layoutManager?.startSmoothScroll(scroller)
                }, 200L)
            }
        }
        // This is set after observe returns, so a value delivered during that call is skipped.
        attached = true
    }

    override fun onViewRecycled(holder: ThreadsViewHolder) {
        super.onViewRecycled(holder)
        holder.binding.lifecycleOwner?.let { holder.binding.viewModel?.expandEvent?.removeObservers(it) }
    }
}
