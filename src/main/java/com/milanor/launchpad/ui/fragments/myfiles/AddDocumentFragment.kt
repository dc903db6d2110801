/*
 * Builds a document on top of CreateFileFragment and hands it back to the activity that launched
 * this screen. One lazily created AddDocumentViewModel serves as both the screen's view model and
 * its network view model. Once the view exists, the fragment observes the model's event. Each name
 * and content pair the event emits becomes an OK result, and the activity then finishes.
 */
package com.milanor.launchpad.ui.fragments.myfiles

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.ui.binding.model.dialog.AddDocumentViewModel
import com.milanor.launchpad.ui.binding.model.dialog.AddDocumentViewModelFactory
import com.milanor.launchpad.ui.fragments.base.CreateFileFragment

class AddDocumentFragment : CreateFileFragment<Pair<String, String>, AddDocumentViewModel>() {

    /**
     * ViewModelProvider scoped to this fragment gives back the same instance across configuration
     * changes. lazy delays that lookup until first use.
     */
    private val addDocumentViewModel by lazy {
        ViewModelProvider(this, AddDocumentViewModelFactory()).get(AddDocumentViewModel::class.java)
    }

    override val viewModel: AddDocumentViewModel
        get() = addDocumentViewModel

    override val networkViewModel: INetworkViewModel<*>?
        get() = addDocumentViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the observer to viewLifecycleOwner stops delivery to writeFile while the view is
        // destroyed.
        addDocumentViewModel.event.observe(viewLifecycleOwner, this::writeFile)
    }

    /**
     * Returns the document's name and content to the files screen, which uploads it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun writeFile(data: Any?) {
        // The event payload is typed Any?, so this cast throws if anything other than a Pair
        // arrives.
        val (name, content) = data as Pair<String, String>
        // The caller must read the extras under the keys "name" and "content".
        requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("name", name).putExtra("content", content))
        requireActivity().finish()
    }
}
