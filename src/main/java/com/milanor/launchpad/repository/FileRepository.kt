/*
 * Implements the file repository against the school network file client. Delete and rename choose
 * the file or folder endpoint by isFile. An upload is one multipart request that carries the
 * stream in a "buffer" part. Listing zips the folder contents with the user's profile and copies
 * the role level onto each file. Downloading and URL lookup start from the file details request.
 */
package com.milanor.launchpad.repository

import com.milanor.authentication.manager.base.IUserManager
import com.milanor.authentication.network.model.Profile
import com.milanor.launchpad.manager.IFileManager
import com.milanor.launchpad.model.drive.cloud.SchoolNetworkFile
import app.launchpad.mapping.SwitchCallback
import com.milanor.launchpad.network.client.FileClient
import com.milanor.launchpad.network.upload.InputStreamRequestBody
import com.milanor.launchpad.repository.base.IFileRepository
import com.tallalio.cloud.integration.FileUtil
import com.tallalio.cloud.integration.model.base.CloudFile
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import okhttp3.MultipartBody
import java.io.File
import java.io.InputStream

open class FileRepository(
        val client: FileClient,
        val fileManager: IFileManager,
        private val userManager: IUserManager
) : IFileRepository {
    override fun delete(file: CloudFile): Completable = if (file.isFile) client.deleteFile(file.id) else client.deleteFolder(file.id)

    override fun upload(parent: CloudFile, name: String, stream: InputStream): Completable {
        val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("buffer", name, InputStreamRequestBody(stream))
                .build()

        // The upload response body is discarded, so only success or error reaches the caller.
        return client.uploadFile(parent.id, name, requestBody).ignoreElement()
    }

    override fun listFiles(file: CloudFile?): Single<List<CloudFile>> {
        // A null file lists the root files: the when yields null, and the elvis falls back to the
        // root request.
        val cloudFiles = when {
            file != null -> client.getSchoolNetworkFolder(file.id)
            else -> null
        } ?: client.schoolNetworkRootFiles

        // Both the folder request and the profile must succeed. An error in either one fails the
        // listing.
        return Single.zip<List<SchoolNetworkFile>, Profile, List<CloudFile>>(
                cloudFiles.map {
                    // A missing files list becomes empty, so the zip still emits a list.
                    it.files ?: listOf()
                },
                userManager.getProfile(),
                BiFunction { schoolFiles, profile ->
                    schoolFiles.forEach {
                        it.userRoleLevel = profile.roleLevel
                    }

                    return@BiFunction schoolFiles
                }
        )
    }

    /**
     * Saves the file from its direct URL under the file's name.
     */
    override fun downloadFile(file: CloudFile): Single<File> =
        client.getFileDetails(file.id).flatMap { SwitchCallback(1, this, file)(it) as Single<File> }

    /**
     * Completes empty when the details carry no URL.
     */
    override fun getFileUrl(file: CloudFile): Maybe<String> = client.getFileDetails(file.id).flatMapMaybe {
        it.directUrl?.let { Maybe.just(it) } ?: Maybe.empty()
    }

    override fun rename(file: CloudFile, name: String): Completable =
            if (file.isFile) client.renameFile(file.id, FileUtil.getBaseName(name)) else client.renameFolder(file.id, FileUtil.getBaseName(name))

    /**
     * When a parent is given, the folder is created inside the parent's id; otherwise it is
     * created by name alone.
     */
    override fun createFolder(file: CloudFile?, name: String): Completable = file?.let {
        client.createFileFolder(file.id, name)
    } ?: client.createNamedFolder(name)
}
