/*
 * Declares the app's file operations: importing files and URIs, saving strings, streams and
 * downloads under a name, copying files, producing Uris from files or paths, and deleting by path.
 */
package com.milanor.launchpad.manager

import android.net.Uri
import io.reactivex.Single
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleFromCallable
import io.reactivex.internal.operators.single.SingleSubscribeOn
import java.io.File
import java.io.InputStream

interface IFileManager {
    /**
     * Several methods return concrete RxJava operator classes instead of Single.
     */
    fun importFile(file: File): SingleSubscribeOn<File>
    fun importUri(uri: Uri?): SingleSubscribeOn<Uri>
    fun saveString(string: String?, fileName: String): SingleFlatMap<String, File>
    fun saveStream(inputStream: InputStream, fileName: String): SingleFromCallable<File>
    fun downloadFile(path: String, fileName: String): Single<File>
    fun copyToLocal(file: File): Single<File>
    fun downloadToDownloads(file: File): Single<File>
    fun getUri(file: File): Uri
    fun shareableUrl(path: String): Uri
    fun sharableDownloadUrl(file: File): Uri
    fun deleteFromLocal(path: String)
}
