package com.milanor.launchpad.ui.fragments.myfiles

import com.tallalio.cloud.integration.model.base.CloudFile

/**
 * Asks the files screen to confirm deleting a file.
 */
class DeleteFileEvent(val file: CloudFile)
