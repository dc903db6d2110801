/*
 * Mutates one shared list of drive and info pairs in place: action 0 appends its input and returns
 * that same list, while other actions empty it and return Unit.
 */
package com.milanor.launchpad.ui.binding.model.files

import com.milanor.authentication.network.model.Optional
import com.milanor.launchpad.model.drive.Drive
import com.tallalio.cloud.integration.business.base.DriveInfo

class DriveListUpdater(
    private val drives: ArrayList<Pair<Drive, Optional<DriveInfo>>>,
    private val action: Int
) : (Any?) -> Any? {
    // action 0 appends a loaded drive, any other value resets the list
    override fun invoke(o: Any?): Any? {
        return when (action) {
            0 -> {
                // There is no duplicate check, so a pair added twice appears twice.
                drives.add(o as Pair<Drive, Optional<DriveInfo>>)
                drives
            }
            else -> {
                drives.clear()
                Unit
            }
        }
    }
}
