/*
 * Drive list shown while copying. Picking a drive opens a CopyFileFragment at that drive's root,
 * passing on this fragment's own CopyFile argument. The settings item is hidden from the inherited
 * menu.
 */
package com.milanor.launchpad.ui.fragments.myfiles

import android.os.Build
import android.view.Menu
import android.view.MenuInflater
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.drive.CopyFile
import com.milanor.launchpad.model.drive.Drive

class CopyMyFilesFragment : MyFilesFragment() {
    override fun openDrive(drive: Drive) {
        val copyFile: CopyFile? = requireArguments().run {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getParcelable("copy_file", CopyFile::class.java)
                else -> getParcelable<CopyFile>("copy_file")
            }
        }
        // A null parent opens the drive's root. The !! throws if this fragment was created without
        // "copy_file".
        addFragmentWithBackStack(CopyFileFragment.newInstance(copyFile!!, drive, null))
    }

    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateMenu(menu, inflater)
        // This runs after super has inflated its menu, so settings_menu can be found here.
        menu.findItem(R.id.settings_menu).isVisible = false
    }
}
