/*
 * Produces one of two values for a CopyFileFragment when invoked, chosen by the type given at
 * construction. The view-model branch reads the fragment's injected managers, drive and file and
 * forces copyFileLazy, so injection must be done and a "copy_file" argument must be present before
 * it runs.
 */
package com.milanor.launchpad.ui.fragments.myfiles

import android.os.Build
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.model.drive.CopyFile
import com.milanor.launchpad.ui.binding.model.files.CopyFileViewModel
import com.milanor.launchpad.ui.binding.model.files.CopyFileViewModelFactory
import kotlin.jvm.functions.Function0

// Lazy initializers of CopyFileFragment: type 0 builds the view model, any other reads the copied file from the arguments.
class CopyFileInitializer(
    val fragment: CopyFileFragment,
    val type: Int
) : Function0<Any> {

    /**
     * Returns Any, so each caller casts the result to the type its branch produces.
     */
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                val cloudManagers =
                    fragment.cloudManagers
                val fileManager =
                    fragment.fileManager
                val resourceManager =
                    fragment.resourceManager
                val copyFile =
                    fragment.copyFileLazy.value
                val drive = fragment.drive
                val file = fragment.file
                val factory = CopyFileViewModelFactory(
                    cloudManagers = cloudManagers,
                    fileManager = fileManager,
                    resourceManager = resourceManager,
                    copyFile = copyFile,
                    drive = drive,
                    cloudFile = file
                )
                // ViewModelProvider returns the CopyFileViewModel already scoped to this fragment
                // if one exists, so the factory and its arguments are used only the first time.
                ViewModelProvider(fragment, factory)
                    .get(CopyFileViewModel::class.java)
            }

            else -> {
                val bundle = fragment.requireArguments()
                // The typed getParcelable overload exists only from API 33 (TIRAMISU); older
                // devices fall back to the untyped call.
                val copyFile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("copy_file", CopyFile::class.java)
                } else {
                    bundle.getParcelable<CopyFile>("copy_file")
                }
                // A missing "copy_file" argument, or a value of another type on API 33+, gives
                // null here and throws a NullPointerException.
                copyFile!!
            }
        }
    }
}
