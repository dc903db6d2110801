/*
 * Forwards observed events to MyFilesFragment to refresh the activity menu, open a drive or handle
 * an error.
 */
package com.milanor.launchpad.ui.fragments.myfiles

import com.milanor.authentication.network.error.RetrofitException
import com.milanor.launchpad.model.drive.Drive

// kind selects the callback: 0 refreshes the menu, 1 opens a drive, else handles an error
class MyFilesFragmentCallbacks(
    private val fragment: MyFilesFragment,
    private val kind: Int
) : Function1<Any?, Unit> {

    /**
     * The Boolean in branch 0 is ignored, while drive and error responses must be non-null or the
     * assertion throws.
     */
    override operator fun invoke(response: Any?) = when (kind) {
        0 -> (response as Boolean?).let {
            fragment.requireActivity().invalidateMenu()
        }
        1 -> (response as Drive?).let { drive ->
            fragment.openDrive(drive!!)
        }
        else -> (response as RetrofitException?).let { error ->
            fragment.handleError(error!!)
        }
    }
}
