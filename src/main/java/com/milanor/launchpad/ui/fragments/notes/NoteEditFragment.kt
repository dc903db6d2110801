/*
 * Hosts a Compose note editor backed by a view model built from the injected repository and an
 * optional note taken from the fragment arguments. onAttach injects dependencies before anything
 * reads viewModel, because the lazy factory needs notesRepository. If there is no user component,
 * onAttach navigates to the splash screen instead. Both the Compose content and the toolbar's save
 * action view bind to the same view model, and any event it emits finishes the host activity.
 */
package com.milanor.launchpad.ui.fragments.notes

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.ui.model.base.IKeyboardViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.SaveTextButtonMenuItemBinding
import com.milanor.launchpad.model.notes.Note
import com.milanor.launchpad.repository.INotesRepository
import com.milanor.launchpad.ui.binding.model.notes.INoteEditViewModel
import com.milanor.launchpad.ui.binding.model.notes.NoteEditViewModel
import com.milanor.launchpad.ui.binding.model.notes.NoteEditViewModelFactory
import com.milanor.launchpad.ui.compose.notes.NoteEditForViewModel
import com.milanor.launchpad.ui.compose.theme.launchpadTheme
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.milanor.launchpad.ui.view.hideKeyboard
import com.milanor.launchpad.ui.view.setupToolbar
import com.milanor.launchpad.utils.NavigationUtils
import javax.inject.Inject

class NoteEditFragment : BaseFragment() {

    companion object

    @Inject
    internal lateinit var notesRepository: INotesRepository

    /**
     * Created on first read rather than at construction because it needs notesRepository, which
     * injection in onAttach sets, and the argument note. ViewModelProvider returns the existing
     * instance on later reads and across configuration changes, so the factory and its note are
     * used only the first time.
     */
    private val viewModelLazy: Lazy<INoteEditViewModel> = lazy {
        ViewModelProvider(
            this, NoteEditViewModelFactory(notesRepository, noteLazy.value)
        ).get(NoteEditViewModel::class.java)
    }
    private val viewModel: INoteEditViewModel get() = viewModelLazy.value

    // The note passed in the fragment arguments, if any
    private val noteLazy = lazy {
        // Null when the fragment has no arguments or no "note" entry; the factory receives that
        // null as-is.
        arguments?.let {
            // The class-typed getParcelable overload exists only from API 33 (TIRAMISU), so older
            // releases fall back to the deprecated untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("note", Note::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Note>("note")
            }
        }
    }

    /**
     * One view model serves as both the keyboard and the network view model for BaseFragment, so
     * INoteEditViewModel must implement both interfaces.
     */
    override val keyboardViewModel: IKeyboardViewModel
        get() = viewModelLazy.value
    override val networkViewModel: INetworkViewModel<*>
        get() = viewModelLazy.value

    /**
     * When userComponent is null, injection is skipped and only the splash navigation runs,
     * leaving notesRepository unset.
     */
    override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication).userComponent?.injectNoteEditFragment(
            this
        )
            ?: NavigationUtils.navigateToSplash(activity = context as Activity)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                launchpadTheme {
                    Surface {
                        NoteEditForViewModel(
                            viewModel = viewModel,
                        )
                    }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // currentFocus may be null, in which case there is nothing to hide.
        requireActivity().currentFocus?.let { view ->
            hideKeyboard(view)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(this, null)
        // Every emitted value closes the activity, whatever it carries. Observing with
        // viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.event.observe(this.viewLifecycleOwner) {
            requireActivity().finish()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_save, menu)
        // Inflated without a parent and then installed as the action view of the save item from
        // menu_save. Setting lifecycleOwner lets LiveData bindings in the layout update.
        val itemBinding = DataBindingUtil.inflate<SaveTextButtonMenuItemBinding>(
            LayoutInflater.from(this.context),
            R.layout.save_text_button_menu_item,
            null,
            false,
        ).apply {
            lifecycleOwner = this@NoteEditFragment
            viewModel = this@NoteEditFragment.viewModel
        }
        (menu.findItem(R.id.save)).actionView = itemBinding.root
    }
}
