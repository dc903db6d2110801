/*
 * Declares Retrofit calls for browsing, creating, renaming, deleting and uploading cloud drive
 * folders and files. Ids and names travel as HTTP headers rather than path or query values, and
 * header spellings differ between calls (folder_id, folderId, parentId), so each must be kept
 * exactly as written.
 */
package com.milanor.launchpad.network.client

import com.milanor.authentication.network.model.base.BaseResponse
import com.milanor.launchpad.model.drive.cloud.CloudDriveFileListResponse
import com.milanor.launchpad.model.drive.cloud.CloudDriveNamesResponse
import com.milanor.launchpad.model.drive.cloud.GenericDriveFileDetailsResponse
import com.milanor.launchpad.network.upload.UploadProcessResponse

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT

interface CloudFileClient {

    @GET("clouddrive/folder")
    fun getCloudFolderContents(@Header("folder_id") folderId: String): Single<CloudDriveFileListResponse>

    @get:GET("clouddrive/folder")
    val cloudRootFolder: Single<CloudDriveFileListResponse>

    /**
     * Same endpoint as createCloudFolder, sent without a parentId header.
     */
    @POST("clouddrive/folder")
    fun createCloudFolderByName(@Header("name") folderName: String): Completable

    @POST("clouddrive/folder")
    fun createCloudFolder(@Header("parentId") parentFolderId: String, @Header("name") folderName: String): Completable

    @PUT("clouddrive/rename")
    fun renameCloudUnit(@Header("unitId") unitId: String, @Header("name") newName: String): Completable

    /**
     * All unit ids go in one header string, so several ids have to be encoded into that single
     * value by the caller.
     */
    @POST("clouddrive/delete")
    fun deleteCloudUnits(@Header("unitIds") unitIds: String): Completable

    @GET("clouddrive/file")
    fun getCloudFileDetails(@Header("fileId") fileId: String): Single<GenericDriveFileDetailsResponse>

    @get:GET("clouddrive/customnames")
    val customCloudNames: Single<CloudDriveNamesResponse>

    @POST("https://file-storage.example/")
    fun uploadCloudFile(@Body multipartBody: MultipartBody): Completable

    @POST("clouddrive/markfileasuploaded")
    fun markFileUploaded(@Header("uploadToken") uploadToken: String, @Header("fileId") fileId: String): Single<BaseResponse>

    /**
     * The upload process is created with the folder id as a header and a loose map as the body,
     * and returns an UploadProcessResponse.
     */
    @POST("clouddrive/createuploadprocess")
    fun createUploadProcess(@Header("folderId") folderId: String, @Body createUploadProcessPayload: Map<String, @JvmSuppressWildcards Any>): Single<UploadProcessResponse>
}
