/*
 * Shows one folder of a cloud drive as a list, bound through FilesBinding to a view model built
 * from injected managers plus the drive and folder taken from the arguments. onAttach must inject
 * before anything reads the lazy view model. onCreate registers two activity-result launchers.
 * onViewCreated routes view-model events to navigation, dialogs and FilesFragmentCallbacks, and
 * the menu offers upload, a new document, a new folder and search. Opening a folder pushes another
 * FilesFragment with the same drive, so each folder level gets its own fragment on the back stack.
 */
package com.milanor.launchpad.ui.fragments.myfiles

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.LaunchpadApplication
import com.milanor.launchpad.activity.myfiles.AddDocumentActivity
import com.milanor.launchpad.adapter.FilesAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.databinding.FilesBinding
import com.milanor.launchpad.manager.IFileManager
import com.milanor.launchpad.model.drive.Drive
import com.milanor.launchpad.ui.binding.model.base.ITitleViewModel
import com.milanor.launchpad.ui.binding.model.files.FilesViewModel
import com.milanor.launchpad.ui.binding.model.files.FilesViewModelFactory
import com.milanor.launchpad.ui.binding.model.files.IFileOperationViewModel
import com.milanor.launchpad.ui.binding.model.files.IFilesViewModel
import com.milanor.launchpad.ui.view.bindSearchMenu
import com.milanor.launchpad.ui.view.initActionBar
import com.milanor.launchpad.utils.NavigationUtils
import com.tallalio.cloud.integration.business.base.CloudManager
import com.tallalio.cloud.integration.model.base.CloudFile
import javax.inject.Inject

open class FilesFragment : FileOperationFragment(), ICreateFolderDelegate {
    @Inject lateinit var cloudManagers: Map<Drive, @JvmSuppressWildcards CloudManager>
    @Inject lateinit var fileManager: IFileManager
    @Inject lateinit var resourceManager: IResourceManager

    /**
     * Both launchers are set in onCreate; using one before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var uploadLauncher: ActivityResultLauncher<Intent>
    lateinit var createDocumentLauncher: ActivityResultLauncher<Intent>

    /**
     * The first read is in onCreateView. It needs the arguments and the injected fields, and the
     * factory applies only when no FilesViewModel exists yet for this fragment.
     */
    open val filesViewModel: IFilesViewModel by lazy {
        ViewModelProvider(this, FilesViewModelFactory(cloudManagers, fileManager, resourceManager, drive, file))
            .get(FilesViewModel::class.java)
    }

    val drive by lazy {
        // Throws if the DRIVE argument is missing, because a null cannot be cast to the non-null
        // Drive.
        requireArguments().getSerializable(DRIVE) as Drive
    }

    val file by lazy {
        // This is null when no FILE argument was given; the menu then treats the location as
        // writable.
        requireArguments().getParcelable<CloudFile>(FILE)
    }

    /* Overridden Members */
    final override val titleViewModel: ITitleViewModel
        get() = filesViewModel

    /**
     * Both interfaces are served by the same filesViewModel instance.
     */
    final override val fileOperationViewModel: IFileOperationViewModel<*>
        get() = filesViewModel

    /* Impl */
    final override fun refreshFiles() {
        filesViewModel.refresh()
    }

    /**
     * This does the same as refreshFiles, because the view model's refresh is the only reload it
     * offers.
     */
    final override fun reloadFiles() {
        filesViewModel.refresh()
    }

    /* Member Methods */
    open fun openFile(file: CloudFile) {
        // Files open a FileDetailsFragment and anything else opens a nested FilesFragment. Both
        // are added to the back stack, so Back returns here.
        if (file.isFile) {
            addFragmentWithBackStack(FileDetailsFragment().apply {
                // These are the literal keys "drive" and "file"; FILE would be "parent_file".
                arguments = bundleOf(
                    "drive" to drive,
                    "file" to file
                )
            })
        } else {
            addFragmentWithBackStack(FilesFragment().apply {
                // this@FilesFragment is required because inside apply a bare drive would resolve
                // to the new fragment's own lazy drive, which reads arguments that are still being
                // set.
                arguments = bundleOf(
                    DRIVE to this@FilesFragment.drive,
                    FILE to file
                )
            })
        }
    }

    /* Lifecycle Overrides */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The picked file's result goes to FilesResultCallback with type 0.
        uploadLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FilesResultCallback(this, 0))

        // A document written in AddDocumentActivity comes back as its name and content and is
        // uploaded here.
        createDocumentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FilesResultCallback(this, 1))
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FilesBinding
        .inflate(inflater, container, false)
        .apply {
            // Setting the owner lets LiveData bound in the layout update the views.
            lifecycleOwner = this@FilesFragment
            files.layoutManager = LinearLayoutManager(context)
            files.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            files.adapter = FilesAdapter(requireContext())
            viewModel = filesViewModel
        }
        .root

    /**
     * The list refreshes every time the fragment resumes, for example after returning from the
     * picker, an activity or a popped details screen.
     */
    final override fun onResume() {
        super.onResume()
        refreshFiles()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar(Lifecycle.State.RESUMED)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a re-created view does not stack duplicates.
        filesViewModel.event.observe(viewLifecycleOwner, Observer { model ->
            when (model) {
                is OpenFileEvent -> {
                    openFile(model.file)
                }
                is DeleteFileEvent -> {
                    // This is false when onAttach sent the user to the splash screen without
                    // injecting, so the event is then dropped.
                    if (::cloudManagers.isInitialized) {
                        // This is the same handler the delete LiveData below invokes with its
                        // value.
                        FilesFragmentCallbacks(this, 1)(model.file)
                    }
                }
                is RenameFileEvent -> {
                    if (::cloudManagers.isInitialized) {
                        // The rename dialog receives the DRIVE and FILE keys ("drive" and
                        // "parent_file"), unlike the create-folder dialog, which gets "file".
                        DriveFileRenameDialog()
                            .apply {
                                arguments = Bundle().apply {
                                    putSerializable(DRIVE, drive)
                                    putParcelable(FILE, model.file)
                                }
                            }
                            .show(childFragmentManager, null)
                    }
                }
            }
        })

        filesViewModel.delete.observe(viewLifecycleOwner, Observer { model ->
            FilesFragmentCallbacks(this, 1)(model)
        })
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateMenu(menu, inflater)

        inflater.inflate(R.menu.menu_drive_files, menu)

        with(menu.findItem(R.id.upload_menu)) {
            // Shown only when the view model allows uploads and the location is writable. The
            // folder's flag wins, and at a drive's root it defaults to writable. The two items
            // below use the same rule.
            isVisible = filesViewModel.canUpload && (file?.isWritable ?: true)
        }

        with(menu.findItem(R.id.create_document_menu)) {
            isVisible = filesViewModel.canUpload && (file?.isWritable ?: true)
        }

        with(menu.findItem(R.id.create_folder_menu)) {
            isVisible = filesViewModel.canUpload && (file?.isWritable ?: true)
        }

        // menu_drive_files must contain search_menu, or the !! throws.
        val searchMenu = menu.findItem(R.id.search_menu)!!
        searchMenu.bindSearchMenu(this, filesViewModel)
    }

    override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
        R.id.upload_menu -> {
            // Asks for any openable document of any MIME type, shown in a chooser with its own
            // title.
            val fileIntent = Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*")
            uploadLauncher.launch(Intent.createChooser(fileIntent, getString(R.string.select_file_upload)))
            true
        }
        R.id.create_folder_menu -> {
            // The current folder goes in under "file"; at the root it is null.
            DriveCreateFolderDialog()
                .apply {
                    arguments = Bundle().apply {
                        putSerializable("drive", drive)
                        putParcelable("file", file)
                    }
                }
                .show(childFragmentManager, null)
            true
        }
        R.id.create_document_menu -> {
            // Its result is handled by the type-1 FilesResultCallback registered in onCreate.
            createDocumentLauncher.launch(Intent(context, AddDocumentActivity::class.java))
            true
        }
        else -> false
    }

    /**
     * Injection runs before super.onAttach. With no userComponent nothing is injected and the
     * activity is sent to the splash screen, leaving the lateinit fields unset, which the
     * isInitialized checks in onViewCreated rely on.
     */
    final override fun onAttach(context: Context) {
        (context.applicationContext as LaunchpadApplication)
            .userComponent
            ?.injectFilesFragment(this)
            ?: apply {
                NavigationUtils.navigateToSplash(context as Activity)
            }

        super.onAttach(context)
    }

    /* Static Members */
    companion object {
        /**
         * DRIVE has the same value as the literal "drive" used elsewhere in this class, while FILE
         * is "parent_file", not "file".
         */
        const val DRIVE = "drive"
        const val FILE = "parent_file"
    }
}
