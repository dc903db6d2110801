package com.milanor.launchpad.ui.fragments.myfiles

import com.tallalio.cloud.integration.model.base.CloudFile

/**
 * Asks the files screen to open a file or folder.
 */
class OpenFileEvent(val file: CloudFile)
