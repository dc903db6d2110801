/*
 * Supplies FilesFragment with its view model, its drive and the folder it opens, through one
 * no-argument function whose branch is fixed at construction.
 */
package com.milanor.launchpad.ui.fragments.myfiles

import android.os.Build
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.model.drive.Drive
import com.milanor.launchpad.ui.binding.model.files.FilesViewModel
import com.milanor.launchpad.ui.binding.model.files.FilesViewModelFactory
import com.tallalio.cloud.integration.model.base.CloudFile

// kind selects the value: 0 the view model, 1 the drive argument, else the optional parent file argument
class FilesFragmentProviders (
    private val fragment: FilesFragment,
    private val kind: Int
) : Function0<Any?> {

    /**
     * Unlike the drive branch, a missing parent_file yields null instead of throwing.
     */
    override operator fun invoke() = when (kind) {
        // The view model is scoped to the fragment, so later calls return the stored instance. The
        // factory reads fragment.drive and fragment.file, so both must resolve when this first
        // runs.
        0 -> ViewModelProvider(fragment, FilesViewModelFactory(fragment.cloudManagers, fragment.fileManager, fragment.resourceManager, fragment.drive, fragment.file)).get(FilesViewModel::class.java)
        // API 33+ uses the type-safe Bundle getters
        1 -> fragment.requireArguments().let { (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable("drive", Drive::class.java) else it.getSerializable("drive")) as Drive }
        else -> fragment.requireArguments().let { (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable("parent_file", CloudFile::class.java) else it.getParcelable<CloudFile>("parent_file")) as CloudFile? }
    }
}
