package com.milanor.launchpad.ui.fragments.myfiles

import com.tallalio.cloud.integration.model.base.CloudFile

/**
 * Asks the files screen to rename a file.
 */
class RenameFileEvent(val file: CloudFile)
