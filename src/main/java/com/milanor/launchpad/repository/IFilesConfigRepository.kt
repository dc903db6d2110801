package com.milanor.launchpad.repository

import com.milanor.launchpad.model.drive.Drive
import io.reactivex.Completable
import io.reactivex.internal.operators.single.SingleMap

interface IFilesConfigRepository {
    fun getDrives(): SingleMap<*, List<Drive>>
    /**
     * A synchronous check, unlike every other member here, which returns an Rx type.
     */
    fun isDriveConfigured(drive: Drive): Boolean
    fun addDrive(drive: Drive): Completable
    fun updateDriveCredentials(driveId: String, username: String): Completable
    fun disconnectDrive(driveId: String): Completable
    fun renameDrive(driveId: String, name: String): Completable
    fun removeDrive(driveId: String): Completable
}
