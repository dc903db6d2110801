/*
 * Supplies FileDetailsFragment with its view model and its two launch arguments through one
 * no-argument function whose branch is fixed at construction. The argument branches throw when the
 * fragment has no arguments or the value is missing, because the result is cast to a non-null
 * type.
 */
package com.milanor.launchpad.ui.fragments.myfiles

import android.os.Build
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.model.drive.Drive
import com.milanor.launchpad.ui.binding.model.files.FileDetailsViewModel
import com.milanor.launchpad.ui.binding.model.files.FileDetailsViewModelFactory
import com.tallalio.cloud.integration.model.base.CloudFile

// kind selects the value: 0 the view model, 1 the drive argument, else the file argument
class FileDetailsProviders(
    private val fragment: FileDetailsFragment,
    private val kind: Int
) : Function0<Any> {

    override operator fun invoke() = when (kind) {
        // The view model is scoped to the fragment, so later calls return the stored instance and
        // the factory runs only on first creation.
        0 -> ViewModelProvider(fragment, FileDetailsViewModelFactory(fragment.cloudManagers, fragment.fileManager, fragment.driveType, fragment.cloudFile)).get(FileDetailsViewModel::class.java)
        // API 33+ uses the type-safe Bundle getters
        1 -> fragment.requireArguments().let { (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable("drive", Drive::class.java) else it.getSerializable("drive")) as Drive }
        else -> fragment.requireArguments().let { (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable("file", CloudFile::class.java) else it.getParcelable<CloudFile>("file")) as CloudFile }
    }
}
