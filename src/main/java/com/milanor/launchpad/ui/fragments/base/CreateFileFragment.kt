/*
 * A "new file" form screen. The layout is inflated through data binding with viewModel bound to
 * it, and a Done menu item is enabled only while viewModel.isInputValid() holds. Each saveEvent
 * invalidates the options menu, so onPrepareMenu checks validity again, and selecting Done calls
 * publishDocument. The title and the menu and view creation hooks are final, so subclasses supply
 * the viewModel and may only extend onViewCreated.
 */
package com.milanor.launchpad.ui.fragments.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.AddLessonBinding
import com.milanor.launchpad.ui.binding.model.base.ICreateFileViewModel
import com.milanor.launchpad.ui.binding.model.dialog.AddDocumentViewModel
import com.milanor.launchpad.ui.view.setupKeyboard

abstract class CreateFileFragment<I, T : ICreateFileViewModel<I>> : BaseFragment() {

    /**
     * Read in onCreateView, so it must be ready before the view is created.
     */
    abstract val viewModel: AddDocumentViewModel

    final override val screenTitle: String
        get() = getString(R.string.new_file)

    final override fun onPrepareMenu(menu: Menu) {
        // Runs whenever the menu is rebuilt, so Done stays disabled until the input is valid.
        menu.findItem(R.id.done_menu).apply {
            isEnabled = viewModel.isInputValid()
        }
    }

    final override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
        R.id.done_menu -> {
            viewModel.publishDocument()
            // Returning true marks the Done click as handled.
            true
        }

        else -> false
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<AddLessonBinding>(
            inflater,
            R.layout.fragment_create_content,
            container,
            false
        )
        // Lets LiveData expressions in the layout update the bound views.
        binding.lifecycleOwner = this
        // Set the view model
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up keyboard handling
        setupKeyboard(null)

        // Each change of the input rebuilds the menu, so Done follows isInputValid.
        viewModel.saveEvent.observe(viewLifecycleOwner) {
            requireActivity().invalidateOptionsMenu()
        }
    }

    /**
     * Inflates menu_done after the base class's empty onCreateMenu.
     */
    final override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateMenu(menu, menuInflater)
        menuInflater.inflate(R.menu.menu_done, menu)
    }
}
