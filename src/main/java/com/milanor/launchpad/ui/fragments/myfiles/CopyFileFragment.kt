/*
 * Lets the user walk a drive's folders to pick where a copied file is pasted. The CopyFile to
 * paste comes lazily from the arguments. Opening a folder pushes a new instance that carries the
 * same CopyFile and drive, with that folder as parent_file. The paste menu item calls onCopy on
 * the copy view model. Its copyEvent message is shown as a toast before the screens close with an
 * OK result. That same view model is also the files view model the base class uses.
 */
package com.milanor.launchpad.ui.fragments.myfiles

import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.drive.CopyFile
import com.milanor.launchpad.model.drive.Drive
import com.milanor.launchpad.ui.binding.model.files.CopyFileViewModel
import com.milanor.launchpad.ui.binding.model.files.ICopyFileViewModel
import com.milanor.launchpad.ui.binding.model.files.IFilesViewModel
import com.tallalio.cloud.integration.model.base.CloudFile

class CopyFileFragment : FilesFragment() {
    private val copyFileViewModel: ICopyFileViewModel by lazy(CopyFileInitializer(this, 0) as () -> ICopyFileViewModel)

    /**
     * From TIRAMISU (API 33) on, the class-typed getParcelable is used, and the generic form
     * before that. The !! throws if "copy_file" is absent, though newInstance always puts it.
     */
    val copyFileLazy = lazy {
        requireArguments().run {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable("copy_file", CopyFile::class.java)
                else -> getParcelable<CopyFile>("copy_file")
            }
        }!!
    }

    /**
     * Delegating to copyFileLazy means the arguments are read once, on first use.
     */
    private val copyFile: CopyFile by copyFileLazy

    override val filesViewModel: IFilesViewModel
        get() = copyFileViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        copyFileViewModel.copyEvent.observe(viewLifecycleOwner, ::copy)
    }

    /**
     * Shows the copy's result and leaves the copy screens.
     */
    private fun copy(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        finishWithOkResult()
    }

    override fun openFile(file: CloudFile) {
        // check for folders only, files can't be opened while choosing where to paste
        if (!file.isFile) {
            // The new screen goes on the back stack, so Back returns to the folder shown here.
            addFragmentWithBackStack(
                newInstance(
                    copyFile,
                    drive,
                    file
                )
            )
        }
    }

    override fun onPrepareMenu(menu: Menu) {
        // For these four drives, paste is offered only when the current folder is known and
        // writable. A null file therefore hides it, while every other drive always shows it.
        menu.findItem(R.id.paste_menu).isVisible = when (drive) {
            Drive.CLOUD_DRIVE,
            Drive.SCHOOL_NETWORK,
            Drive.ONE_DRIVE,
            Drive.OFFICE_365 -> file?.isWritable == true

            else -> true
        }
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_paste, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            // run { true } reports the click as handled after starting the copy. Other items
            // return false so other handlers can take them.
            R.id.paste_menu -> copyFileViewModel.onCopy().run { true }
            else -> false
        }
    }

    companion object {
        fun newInstance(copyFile: CopyFile, drive: Drive, parentFile: CloudFile?) =
            CopyFileFragment().apply {
                arguments = bundleOf(
                    "copy_file" to copyFile,
                    "drive" to drive
                ).apply {
                    // parent_file is left out when parentFile is null, as when CopyMyFilesFragment
                    // opens a drive's root.
                    parentFile?.let { putParcelable("parent_file", it) }
                }
            }
    }
}
