/*
 * Declares cloud file operations as RxJava types: a URL lookup that may yield nothing,
 * single-result listing and download, and completion-only delete, upload, rename and folder
 * creation.
 */
package com.milanor.launchpad.repository.base

import com.tallalio.cloud.integration.model.base.CloudFile
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.io.File
import java.io.InputStream

interface IFileRepository {
    fun getFileUrl(file: CloudFile): Maybe<String>

    /**
     * A null folder is accepted here; what it selects is left to implementations.
     */
    fun listFiles(folder: CloudFile?): Single<List<CloudFile>>

    fun downloadFile(file: CloudFile): Single<File>

    fun delete(file: CloudFile): Completable
    fun upload(parent: CloudFile, name: String, stream: InputStream): Completable
    fun rename(source: CloudFile, name: String): Completable
    /**
     * A null parent creates the folder at the top level.
     */
    fun createFolder(parent: CloudFile?, name: String): Completable
}
