/*
 * Inflates the library details layout with data binding and binds it to a view model that is built
 * lazily. The same object is exposed to the base class as its nullable ITitleViewModel.
 */
package com.milanor.launchpad.ui.fragments.apps

import app.launchpad.binding.ViewModelAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.LibraryDetailsBinding
import com.milanor.launchpad.ui.binding.model.base.ITitleViewModel
import com.milanor.launchpad.ui.binding.model.library.ILibraryDetailsViewModel
import com.milanor.launchpad.ui.fragments.base.BaseFragment

class LibraryDetailsFragment : BaseFragment() {

    // region BaseFragment

    override val titleViewModel: ITitleViewModel? by lazy { ViewModelAction(this, 28)() as ILibraryDetailsViewModel }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<LibraryDetailsBinding>(
            inflater, R.layout.fragment_library_details, container, false
        )
        binding.lifecycleOwner = this
        // The lazy value is always created as ILibraryDetailsViewModel, so this cast matches it.
        // Setting lifecycleOwner lets LiveData bindings update the views. executePendingBindings
        // applies the values before the root is returned.
        binding.viewModel = this.titleViewModel as ILibraryDetailsViewModel
        binding.executePendingBindings()
        return binding.root
    }

    // endregion

    companion object

}
