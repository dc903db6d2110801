/*
 * Drive manager whose behaviour all comes from BaseDriveManager, backed by the given cloud file
 * repository.
 */
package com.milanor.launchpad.manager

import com.milanor.launchpad.manager.base.BaseDriveManager
import com.milanor.launchpad.repository.base.IFileRepository

class CloudDriveManager(cloudFileRepository: IFileRepository): BaseDriveManager(cloudFileRepository)
