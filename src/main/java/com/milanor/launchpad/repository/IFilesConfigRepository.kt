/*
 * Declares the cloud drive configuration: reading the configured services, a synchronous check of
 * one drive, saving tokens per provider (each with its own extra fields), and removing a drive.
 */
package com.milanor.launchpad.repository

import com.milanor.launchpad.model.config.Services
import com.milanor.launchpad.model.drive.Drive
import io.reactivex.Completable
import io.reactivex.Single

interface IFilesConfigRepository {
    fun getDrives(): Single<Services>
    fun isDriveConfigured(drive: Drive): Boolean
    fun saveGoogleToken(refreshToken: String, token: String): Completable
    fun saveOneDriveToken(token: String): Completable
    fun saveDropboxToken(token: String): Completable
    fun saveBoxToken(userId: String, token: String): Completable
    fun removeDrive(drive: Drive): Completable
}
