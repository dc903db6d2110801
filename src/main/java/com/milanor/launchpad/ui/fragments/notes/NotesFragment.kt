/*
 * Shows the user's notes in Compose and turns the view model's events into navigation. An open
 * event launches NoteEditActivity with the note in the "note" extra, and whatever result comes
 * back reloads the list through invalidate. Pull-to-refresh runs the same reload. A delete event
 * shows DeleteNoteDialog with the note id. onDelete, the IDeleteDelegate callback, passes an id to
 * the view model for deletion. Injection in onAttach must come before the first read of viewModel,
 * because the lazy factory uses the injected repository.
 */
package com.milanor.launchpad.ui.fragments.notes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.activity.notes.NoteEditActivity
import com.milanor.launchpad.android.R
import com.milanor.launchpad.repository.INotesRepository
import com.milanor.launchpad.ui.binding.model.notes.INotesViewModel
import com.milanor.launchpad.ui.binding.model.notes.NotesViewModel
import com.milanor.launchpad.ui.binding.model.notes.NotesViewModelFactory
import com.milanor.launchpad.ui.compose.notes.Notes
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.ui.dialogs.DeleteNoteDialog
import com.milanor.launchpad.ui.dialogs.base.IDeleteDelegate
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.ui.view.setupSearchView
import com.milanor.launchpad.ui.view.setupToolbar
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

class NotesFragment : BaseFragment(), IDeleteDelegate<Int> {

    @Inject
    internal lateinit var notesRepository: INotesRepository

    @Inject
    lateinit var resourceManager: IResourceManager

    /**
     * Reads go through the lazy holder, so the first access builds the view model and later
     * accesses reuse it.
     */
    val viewModel: INotesViewModel
        get() {
            return viewModelLazy.value
        }

    private val viewModelLazy: Lazy<INotesViewModel> = lazy {
        ViewModelProvider(this, NotesViewModelFactory(notesRepository)).get(
            NotesViewModel::class.java
        )
    }

    override val networkViewModel: INetworkViewModel<*>
        get() = viewModel

    override val screenTitle: String
        get() = getString(R.string.my_notes)

    // Reloads the notes when the editor returns
    val editLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultCallback {
        // The launcher is registered as a property initializer, which satisfies the Activity
        // Result rule that registration happens before the fragment is created. This callback
        // ignores the result code and data, so even a cancelled edit reloads the notes.
        viewModel.invalidate()
    })

    /**
     * The item must be an Int note id; any other type throws ClassCastException at the cast.
     */
    override fun onDelete(item: Any) {
        viewModel.deleteNote(item as Int)
    }

    override fun onRefresh() {
        viewModel.invalidate()
    }

    /**
     * When userComponent is null, injection is skipped and the splash screen opens instead,
     * leaving notesRepository and resourceManager unset.
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).userComponent?.injectNotesFragment(
            this
        ) ?: NavigationUtils.navigateToSplash(context as Activity)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                launchpadTheme {
                    Surface {
                        Notes(
                            viewModel = viewModel
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(this, null)
        // The note, which may be null, is stored under the same "note" key that NoteEditFragment
        // reads back with getParcelable. Launching through editLauncher rather than startActivity
        // is what triggers the reload on return.
        viewModel.event.observe(this.viewLifecycleOwner) { note ->
            val intent = Intent(context, NoteEditActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        "note" to note
                    )
                )
            }
            editLauncher.launch(intent)
        }
        // The emitted id must be non-null, or the !! throws. The dialog reads it from the "delete"
        // argument and is shown on childFragmentManager so that it belongs to this fragment.
        viewModel.delete.observe(this.viewLifecycleOwner) { noteId ->
            DeleteNoteDialog().apply {
                arguments = bundleOf(
                    "delete" to noteId!!
                )
            }.show(childFragmentManager, null)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search, menu)
        val searchItem = menu.findItem(R.id.search_menu)
        // The search view is bound to the same view model that backs the list, so queries act on
        // the notes shown here.
        setupSearchView(searchItem, this, viewModel)
    }
}
