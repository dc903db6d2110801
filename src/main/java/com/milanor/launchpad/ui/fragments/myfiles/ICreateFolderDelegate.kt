package com.milanor.launchpad.ui.fragments.myfiles

/**
 * The screen a DriveCreateFolderDialog creates its folder for.
 */
interface ICreateFolderDelegate {
    fun refreshFiles()

    fun reloadFiles()

    /**
     * Told by the dialog once the folder exists.
     */
    fun onCreateFolder() = reloadFiles()
}
