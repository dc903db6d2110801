/*
 * Declares Retrofit calls for the school network drive. Each call carries the fixed header
 * location:mapped, which CloudFileClient's calls on the same clouddrive paths do not send. Folder
 * and file ids and names travel as headers. Several operations share the folder or file path and
 * differ only by HTTP method.
 */
package com.milanor.launchpad.network.client

import com.milanor.authentication.network.model.base.BaseResponse
import com.milanor.launchpad.model.drive.cloud.GenericDriveFileDetailsResponse
import com.milanor.launchpad.model.drive.cloud.SchoolNetworkFileListResponse

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT

interface FileClient {
    @Headers("location:mapped")
    @GET("clouddrive/folder")
    fun getSchoolNetworkFolder(@Header("folderId") folderId: String): Single<SchoolNetworkFileListResponse>

    @get:Headers("location:mapped")
    @get:GET("clouddrive/rootlevel")
    val schoolNetworkRootFiles: Single<SchoolNetworkFileListResponse>

    @Headers("location:mapped")
    @POST("clouddrive/folder")
    fun createNamedFolder(@Header("folderName") folderName: String): Completable

    /**
     * Same request as createNamedFolder with an added folderId header that names the parent
     * folder.
     */
    @Headers("location:mapped")
    @POST("clouddrive/folder")
    fun createFileFolder(@Header("folderId") parentFolderId: String, @Header("folderName") folderName: String): Completable

    @Headers("location:mapped")
    @PUT("clouddrive/folder")
    fun renameFolder(@Header("folderId") folderId: String, @Header("folderName") newName: String): Completable

    @Headers("location:mapped")
    @DELETE("clouddrive/folder")
    fun deleteFolder(@Header("folderId") folderId: String): Completable

    @Headers("location:mapped")
    @GET("clouddrive/file")
    fun getFileDetails(@Header("fileId") fileId: String): Single<GenericDriveFileDetailsResponse>

    @Headers("location:mapped")
    @PUT("clouddrive/file")
    fun renameFile(@Header("fileId") fileId: String, @Header("fileName") newName: String): Completable

    @Headers("location:mapped")
    @POST("clouddrive/file")
    fun uploadFile(@Header("folderId") folderId: String, @Header("fileName") fileName: String, @Body multipartBody: MultipartBody): Single<BaseResponse>

    /**
     * Files are deleted by id with a DELETE on the file path, just as deleteFolder uses a DELETE
     * on the folder path.
     */
    @Headers("location:mapped")
    @DELETE("clouddrive/file")
    fun deleteFile(@Header("fileId") fileId: String): Completable
}
