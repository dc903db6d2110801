/*
 * Implements cloud file operations over TmsFileClient. Each call resolves the drive a file belongs
 * to with toTmsDrive and sends that drive's name together with the file's id. Listing with no file
 * returns the drives themselves. Responses are turned into results by small Function wrappers
 * around helper objects, composed with map, SingleFlatMap, SingleFlatMapMaybe or
 * flatMapCompletable. upload reads the stream on the io scheduler before anything else runs.
 */
package com.milanor.launchpad.repository

import app.launchpad.actions.MixedTaskCallable
import app.launchpad.mapping.ResponseTransform
import app.launchpad.mapping.SwitchCallback
import app.login.callbacks.CapturedActionFunction
import com.milanor.launchpad.manager.IFileManager
import com.milanor.launchpad.manager.base.ViewModelEventHandler
import com.milanor.launchpad.model.drive.cloud.FolderPayload
import com.milanor.launchpad.model.drive.cloud.MovePayload
import com.milanor.launchpad.model.drive.cloud.TmsBaseCloudFile
import com.milanor.launchpad.model.drive.cloud.TmsCloudDrive
import com.milanor.launchpad.model.drive.cloud.TmsCloudDriveResponse
import com.milanor.launchpad.model.drive.cloud.TmsCloudFileUrlResponse
import com.milanor.launchpad.model.drive.cloud.TmsCloudFilesResponse
import com.milanor.launchpad.network.client.TmsFileClient
import com.milanor.launchpad.repository.base.IFileRepository
import com.milanor.launchpad.utils.InterceptedResponseCode
import com.tallalio.cloud.integration.model.base.CloudFile
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleFlatMapMaybe
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import java.io.File
import java.io.InputStream

open class TmsFileRepository(val client: TmsFileClient,
                             val fileManager: IFileManager) : IFileRepository {
    override fun delete(file: CloudFile): Completable {
        // toTmsDrive runs before any request is built, so an unsupported file throws to the caller
        // at once instead of failing the returned Completable.
        val drive = toTmsDrive(file)
        return client.deleteFile(drive.name, file.id, true)
    }

    override fun listFiles(file: CloudFile?): Single<List<CloudFile>> {
        return when (file) {
            null -> client.getDrives(InterceptedResponseCode.UNAUTHORIZED).map(proxyDriveCallable())
            else -> {
                val drive = toTmsDrive(file)
                // A drive itself is listed with an empty id, and a file inside a drive with its
                // own id. A null file id also becomes empty.
                val id = if (file == drive) "" else file.id ?: ""
                client.listFiles(drive.name, id).map(proxyCallable(drive))
            }
        }
    }

    override fun downloadFile(file: CloudFile): Single<File> {
        val drive = toTmsDrive(file)

        // downloadFileSource flat-maps the downloaded body into a Single of the local file,
        // handing this repository and the file to its helper.
        return SingleFlatMap(client.downloadFile(drive.name, file.id), downloadFileSource(file))
    }

    override fun getFileUrl(file: CloudFile): Maybe<String> {
        val drive = toTmsDrive(file)

        // The client is given 60 * 60 = 3600 as a Long. The response is then flat-mapped into a
        // Maybe of the URL.
        return SingleFlatMapMaybe(client.getFileUrl(drive.name, file.id, 60 * 60L), getUrlSource())
    }

    override fun upload(
        parent: CloudFile,
        fileName: String,
        stream: InputStream
    ): Completable {
        val drive = toTmsDrive(parent)
        // fromCallable defers the stream work until subscription, and subscribeOn(io) runs it off
        // the caller's thread. Its result feeds handleCreateSource, which yields the Completable.
        return Single.fromCallable(mixTaskCallable(stream))
            .subscribeOn(Schedulers.io())
            .flatMapCompletable(handleCreateSource(drive, parent, fileName))
    }

    override fun rename(file: CloudFile, name: String): Completable {
        val drive = toTmsDrive(file)
        // A case-insensitive replace of the last occurrence of the name inside the id: id
        // docs/Notes.txt with name notes.txt and new name a.txt gives docs/a.txt.
        val target = file.id.lastIndexOf(file.name, ignoreCase = true).let {
            // When the name is not in the id, lastIndexOf returns -1 and the target stays equal to
            // the id, so the move is sent with the same source and target.
            if (it < 0) file.id else file.id.replaceRange(it, it + file.name.length, name)
        }
        return client.moveFile(MovePayload(drive.name, drive.name, file.id, target))
    }

    override fun createFolder(file: CloudFile?, folderName: String): Completable {
        // file!! throws NullPointerException for a null parent before toTmsDrive runs, so a null
        // never reaches the client.
        val drive = toTmsDrive(file!!)
        return when(file) {
            // A folder equal to its drive means the new folder goes at the drive root, with no
            // parent id. Otherwise the file's id is passed as the parent.
            drive -> client.createFolder(FolderPayload(drive.name, folderName))
            else -> client.createFolder(FolderPayload(drive.name, folderName, file.id))
        }
    }

    /**
     * Each wrapper adapts a helper object to an RxJava Function and casts its untyped result to
     * the type the operator expects.
     */
    private fun proxyDriveCallable() =
        Function<TmsCloudDriveResponse, List<CloudFile>> { ResponseTransform(13)(it) as List<CloudFile> }

    private fun proxyCallable(drive: TmsCloudDrive) =
        Function<TmsCloudFilesResponse, List<CloudFile>> { ViewModelEventHandler(drive, 1)(it) as List<CloudFile> }

    private fun downloadFileSource(file: CloudFile) =
        Function<ResponseBody, Single<File>> { SwitchCallback(2, this, file)(it) as Single<File> }

    private fun getUrlSource() =
        Function<TmsCloudFileUrlResponse, Maybe<String>> { ResponseTransform(12)(it) as Maybe<String> }

    private fun mixTaskCallable(stream: InputStream) = MixedTaskCallable(stream, 2)

    private fun handleCreateSource(drive: TmsCloudDrive, parent: CloudFile, fileName: String) =
        Function<Any?, Completable> { CapturedActionFunction(drive, parent, this, fileName)(it) as Completable }

    companion object {
        // Resolves the drive a file belongs to
        fun toTmsDrive(file: CloudFile): TmsCloudDrive {
            return when (file) {
                is TmsCloudDrive -> file
                is TmsBaseCloudFile -> file.drive
                else -> {
                    throw UnsupportedOperationException()
                }
            }
        }
    }
}
