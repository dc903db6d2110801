/*
 * Implements the file repository against the cloud drive client. Each operation maps a CloudFile
 * to client calls by its id and returns an Rx type that does its work when subscribed. An upload
 * runs three requests in order: create the upload process, post the multipart form built from the
 * returned fields, then mark the file uploaded. Listing zips the folder contents with the user's
 * profile and, at the root only, the custom folder names, then writes the role level and display
 * name onto each file. Downloading and URL lookup both start from the file details request.
 */
package com.milanor.launchpad.repository

import com.milanor.authentication.manager.base.IUserManager
import com.milanor.authentication.network.model.Profile
import com.milanor.launchpad.manager.IFileManager
import app.launchpad.mapping.SwitchCallback
import com.milanor.launchpad.model.drive.cloud.CloudDriveFile
import com.milanor.launchpad.network.client.CloudFileClient
import com.milanor.launchpad.network.upload.InputStreamCloudRequestBody
import com.milanor.launchpad.network.upload.UploadFilePayload
import com.milanor.launchpad.repository.base.IFileRepository
import com.tallalio.cloud.integration.FileUtil
import com.tallalio.cloud.integration.model.base.CloudFile
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.Function3
import okhttp3.MultipartBody
import java.io.File
import java.io.InputStream

open class CloudFileRepository(
        val client: CloudFileClient,
        val fileManager: IFileManager,
        private val userManager: IUserManager
) : IFileRepository {
    /**
     * The file's id is passed as the unit ids to delete, so files and folders go through the same
     * call.
     */
    override fun delete(file: CloudFile): Completable = client.deleteCloudUnits(unitIds = file.id)

    override fun upload(parent: CloudFile, name: String, stream: InputStream): Completable {
        // The same body is used twice: its contentLength() goes into the structure payload before
        // anything is sent, and the body itself later becomes the form's file part.
        val requestBody = InputStreamCloudRequestBody(stream)

        // The structure array holds a single entry naming the file and giving its length.
        val payload = mapOf("structure" to arrayOf(UploadFilePayload(name, requestBody.contentLength())))

        return client.createUploadProcess(parent.id, payload).flatMapCompletable {
            // The storage form fields exist only once the server has created the upload process,
            // so the file is sent after it, and then marked as uploaded.
            val fields = it.firstData.fields
            val multipartBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("key", fields.key)
                    .addFormDataPart("policy", fields.policy)
                    .addFormDataPart("signature", fields.signature)
                    .addFormDataPart("credential", fields.credential)
                    .addFormDataPart("date", fields.date)
                    .addFormDataPart("file", name, requestBody)
                    .build()
            client.uploadCloudFile(multipartBody)
                    .andThen(client.markFileUploaded(it.token, it.firstData.id).ignoreElement())
        }
    }

    override fun listFiles(file: CloudFile?): Single<List<CloudFile>> {
        // Custom folder names are fetched only for the root (null file). For a subfolder, an empty
        // map makes the rename step below keep every name.
        val specialFolders = if (file == null) {
            client.customCloudNames.map { it.names }
        } else {
            Single.just(mapOf<String, String>())
        }

        // A null file lists the root: the when yields null for it, and the elvis falls back to the
        // root folder request.
        val cloudFiles = when {
            file != null -> client.getCloudFolderContents(file.id)
            else -> null
        } ?: client.cloudRootFolder

        // A null files list becomes empty, and entries that are not CloudDriveFile are dropped, so
        // the zip below handles CloudDriveFile only.
        val confirmedCloudFiles = cloudFiles.map {
            (it.files ?: listOf()).filter {
                it is CloudDriveFile
            }.map { it as CloudDriveFile }
        }

        // All three sources must succeed. An error in any one of them fails the whole listing.
        return Single.zip<List<CloudDriveFile>, Profile, Map<String, String>, List<CloudFile>>(
                confirmedCloudFiles,
                userManager.getProfile(),
                specialFolders,
                Function3 { list, profile, folderNames ->
                    list.forEach {
                        it.userRoleLevel = profile.roleLevel
                        // The name is replaced only when folderNames has an entry for the file's
                        // folderType. With the empty map used below the root, no name changes.
                        it.name = folderNames[it.folderType] ?: it.name
                    }
                    return@Function3 list
                }
        )
    }

    /**
     * Saves the file from its direct URL under the file's name.
     */
    override fun downloadFile(file: CloudFile): Single<File> =
        client.getCloudFileDetails(file.id).flatMap { SwitchCallback(0, this, file)(it) as Single<File> }

    /**
     * Completes empty when the details carry no URL.
     */
    override fun getFileUrl(file: CloudFile): Maybe<String> = client.getCloudFileDetails(file.id).flatMapMaybe {
        it.directUrl?.let { Maybe.just(it) } ?: Maybe.empty()
    }

    /**
     * rename passes the new name through FileUtil.getBaseName, while createFolder sends its name
     * unchanged.
     */
    override fun rename(file: CloudFile, name: String): Completable = client.renameCloudUnit(file.id, FileUtil.getBaseName(name))

    /**
     * When a parent is given, the folder is created under the parent's id; otherwise it is created
     * by name alone.
     */
    override fun createFolder(file: CloudFile?, name: String): Completable = file?.let {
        client.createCloudFolder(file.id, name)
    } ?: client.createCloudFolderByName(name)

    companion object
}
