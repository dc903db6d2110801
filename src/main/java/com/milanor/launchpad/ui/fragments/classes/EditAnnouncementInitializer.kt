/*
 * Builds objects for the announcement editor on demand and returns them as Any, so the caller
 * casts the result. Kind 0 returns the fragment-scoped EditAnnouncementViewModel. Any other kind
 * inflates a list of selectable classes into a focusable PopupWindow. The popup binds
 * fragment.editViewModel and attaches a dismiss listener, so that view model must be available
 * when this branch runs.
 */
package com.milanor.launchpad.ui.fragments.classes

import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.milanor.launchpad.adapter.ClassesSelectionAdapter
import com.milanor.launchpad.databinding.ClassesPopupBinding
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.classes.EditAnnouncementViewModel
import com.milanor.launchpad.ui.binding.model.classes.EditAnnouncementViewModelFactory

// kind 0 creates the view model, any other kind builds the classes popup
class EditAnnouncementInitializer(
    private val fragment: EditAnnouncementFragment,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {

        return when (kind) {
            0 -> {

                val factory = EditAnnouncementViewModelFactory(fragment.backpackRepository, fragment.resourceManager, fragment.announcement)

                // Because the provider is scoped to the fragment, later calls return the same
                // instance from the fragment's store instead of building a new one.
                ViewModelProvider(fragment, factory)[EditAnnouncementViewModel::class.java]
            }
            else -> {

                // The layout is inflated with no parent and is not attached, because the
                // PopupWindow hosts the root view.
                val binding = DataBindingUtil.inflate<ClassesPopupBinding>(LayoutInflater.from(fragment.requireContext()), R.layout.classes_popup_window, null, false)
                // The lifecycle owner lets LiveData-backed expressions in the layout update while
                // the fragment is active.
                binding.lifecycleOwner = fragment
                binding.recyclerView.layoutManager = LinearLayoutManager(fragment.requireContext())
                binding.recyclerView.adapter = ClassesSelectionAdapter(fragment)
                binding.recyclerView.addItemDecoration(DividerItemDecoration(fragment.requireContext(), LinearLayoutManager.VERTICAL))
                binding.viewModel = fragment.editViewModel
                // Bindings are applied at once, so the content is filled in before the popup is
                // shown.
                binding.executePendingBindings()

                // The popup is as wide as the classes field, so that field must already be
                // measured or the width is zero. The final true makes the popup focusable.
                PopupWindow(
                        binding.root,
                        fragment.binding.classes.measuredWidth,
                        fragment.resources.getDimensionPixelOffset(R.dimen.classes_popup_height),
                        true,
                ).apply { setOnDismissListener(EditAnnouncementDismissListener(fragment)) }
            }
        }
    }
}
