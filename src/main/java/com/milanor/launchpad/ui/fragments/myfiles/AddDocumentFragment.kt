package com.milanor.launchpad.ui.fragments.myfiles

import android.os.Bundle
import android.view.View
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.ui.binding.model.dialog.AddDocumentViewModel
import com.milanor.launchpad.ui.fragments.base.CreateFileFragment

class AddDocumentFragment : CreateFileFragment<Pair<String, String>, AddDocumentViewModel>() {

    /**
     * Lazy so getViewModel and networkViewModel return the same instance.
     */
    private val addDocumentViewModel by lazy {
        obtainViewModel(AddDocumentViewModel::class.java)
    }

    override fun getViewModel(): AddDocumentViewModel {
        return addDocumentViewModel
    }

    override val networkViewModel: INetworkViewModel?
        get() = addDocumentViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle so the observer is dropped when the view is destroyed; each
        // emitted pair is handed to writeFile.
        addDocumentViewModel.onFileDataAvailable.observe(viewLifecycleOwner, this::writeFile)
    }
}
