/*
 * Adds nothing to BaseDriveManager beyond binding it to a repository.
 */
package com.milanor.launchpad.manager

import com.milanor.launchpad.manager.base.BaseDriveManager
import com.milanor.launchpad.repository.base.IFileRepository

class SchoolNetworkManager(repository: IFileRepository) : BaseDriveManager(repository)
