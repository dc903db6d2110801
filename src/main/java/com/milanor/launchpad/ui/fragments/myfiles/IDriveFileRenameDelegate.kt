/*
 * One no-argument callback for code that reacts after a rename.
 */
package com.milanor.launchpad.ui.fragments.myfiles

interface IDriveFileRenameDelegate {
    fun onRename()
}
