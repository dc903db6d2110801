/*
 * Holds one library app row and binds it by setting the item view model on the data binding, then
 * running pending bindings at once rather than on the next frame.
 */
package com.milanor.launchpad.adapter.viewholder

import com.milanor.launchpad.adapter.viewholder.base.BaseViewHolder
import com.milanor.launchpad.databinding.LibraryAppItemBinding
import com.milanor.launchpad.ui.binding.model.library.ILibraryAppItemViewModel

class LibraryAppViewHolder(
  val binding: LibraryAppItemBinding
) : BaseViewHolder<ILibraryAppItemViewModel>(binding.root) {

  override fun bind(item: ILibraryAppItemViewModel) {
    binding.run {
      viewModel = item
      executePendingBindings()
    }
  }
}
