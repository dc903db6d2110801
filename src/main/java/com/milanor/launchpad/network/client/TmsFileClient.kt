/*
 * Lists drives and folders, downloads and uploads files, moves and deletes them, creates folders
 * and gets a file URL through one file connector. Most calls name the drive and a target path as
 * query parameters. Move and mkdir send JSON payloads instead. The upload passes drive, path and
 * replace flag as headers, with the file as a raw body.
 */
package com.milanor.launchpad.network.client

import com.milanor.launchpad.model.drive.cloud.FolderPayload
import com.milanor.launchpad.model.drive.cloud.MovePayload
import com.milanor.launchpad.model.drive.cloud.TmsCloudDriveResponse
import com.milanor.launchpad.model.drive.cloud.TmsCloudFileUrlResponse
import com.milanor.launchpad.model.drive.cloud.TmsCloudFilesResponse
import com.milanor.launchpad.utils.InterceptedResponseCode

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Tag

interface TmsFileClient {

    /**
     * Streaming makes Retrofit return the body without reading it into memory, so the caller must
     * consume and close the ResponseBody.
     */
    @Streaming
    @GET("myFiles/v2p1/connector/download")
    fun downloadFile(@Query("drive") driveId: String, @Query("target") target: String): Single<ResponseBody>

    @DELETE("myFiles/v2p1/connector/rm")
    fun deleteFile(
        @Query("drive") driveId: String,
        @Query("target") target: String,
        @Query("recursive") isDrive: Boolean
    ): Completable

    @POST("myFiles/v2p1/connector/mv")
    fun moveFile(@Body payload: MovePayload): Completable

    @GET("myFiles/v2p1/connector/ls")
    fun listFiles(@Query("drive") driveId: String, @Query("target") target: String): Single<TmsCloudFilesResponse>

    @POST("myFiles/v2p1/connector/uploadStream")
    fun uploadStream(
        @Header("drive") driveId: String,
        @Header("path") filePath: String,
        @Header("replace") doesReplace: String,
        @Body body: RequestBody
    ): Completable

    @POST("myFiles/v2p1/connector/mkdir")
    fun createFolder(@Body payload: FolderPayload): Completable

    @GET("myFiles/v2p1/connector/fileURL")
    fun getFileUrl(
        @Query("drive") driveId: String,
        @Query("target") target: String,
        @Query("expires") expires: Long
    ): Single<TmsCloudFileUrlResponse>

    /**
     * Retrofit attaches the tag object to the OkHttp request, where an interceptor can read it
     * with request.tag(); the tag itself is never sent.
     */
    @GET("myFiles/v2p1/connector/lsblk")
    fun getDrives(@Tag tag: InterceptedResponseCode): Single<TmsCloudDriveResponse>

}
