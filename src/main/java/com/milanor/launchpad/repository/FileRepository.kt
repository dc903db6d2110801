package com.milanor.launchpad.repository

import com.milanor.authentication.manager.base.IUserManager
import com.milanor.authentication.network.model.Profile
import com.milanor.launchpad.manager.IFileManager
import com.milanor.launchpad.model.drive.cloud.SchoolNetworkFile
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
import java.io.InputStream

open class FileRepository(
        val client: FileClient,
        val fileManager: IFileManager,
        private val userManager: IUserManager
) : IFileRepository {
    /**
     * Files and folders use separate endpoints, chosen by isFile.
     */
    override fun delete(file: CloudFile): Completable = if (file.isFile) client.deleteFile(file.id) else client.deleteFolder(file.id)

    override fun upload(parent: CloudFile, name: String, stream: InputStream): Completable {
        // A single multipart form part named "buffer" carries the file name and the streamed
        // content.
        val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("buffer", name, InputStreamRequestBody(stream))
                .build()

        return client.uploadFile(parent.id, name, requestBody).ignoreElement()
    }

    override fun loadFiles(file: CloudFile?): Single<List<CloudFile>> {
        // A null file means the root folder.
        val cloudFiles = when {
            file != null -> client.getSchoolNetworkFolder(file.id)
            else -> null
        } ?: client.schoolNetworkRootFiles

        return Single.zip<List<SchoolNetworkFile>, Profile, List<CloudFile>>(
                cloudFiles.map {
                    it.map {
                        // This is a hard cast, unlike the filtering in the cloud listing. Any
                        // other type fails the Single with ClassCastException.
                        it as SchoolNetworkFile
                    }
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

    override fun readFlatMap(file: CloudFile): Single<CloudFile> = client.getFileDetails(file.id).flatMap {
        // setupWith receives null when the details are not a SchoolNetworkFile.
        file.setupWith(it as? SchoolNetworkFile)

        val downloadObject = FileUtil.fileDownloadObject(file.downloadUrl, file.id, SchoolNetworkFile.SCHOOL_NETWORK)
        // The remote URL is replaced by the download object's path, and the checksum is taken from
        // the same object.
        file.downloadUrl = downloadObject.path.toString()
        file.checksum = downloadObject.checkSumValue

        Single.just(file)
    }

    /**
     * Completes empty when the details are not a SchoolNetworkFile.
     */
    override fun readMaybe(file: CloudFile): Maybe<CloudFile> = client.getFileDetails(file.id).flatMapMaybe {
        (it as? SchoolNetworkFile)?.let {
            val fileDownloadObject = FileUtil.fileDownloadObject(it.downloadUrl, it.id, SchoolNetworkFile.SCHOOL_NETWORK)
            it.downloadUrl = fileDownloadObject.path.toString()
            it.checksum = fileDownloadObject.checkSumValue

            Maybe.just<CloudFile>(it)
        } ?: Maybe.empty()
    }

    /**
     * Rename uses the file or folder endpoint depending on isFile, and both receive only the base
     * name.
     */
    override fun rename(file: CloudFile, name: String): Completable =
            if (file.isFile) client.renameFile(file.id, FileUtil.getBaseName(name)) else client.renameFolder(file.id, FileUtil.getBaseName(name))

    /**
     * With no file, only the name is sent.
     */
    override fun move(file: CloudFile?, name: String): Completable = file?.let {
        client.createFileFolder(file.id, name)
    } ?: client.createNamedFolder(name)
}
