package com.milanor.launchpad.manager

import android.net.Uri
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleFromCallable
import io.reactivex.internal.operators.single.SingleSubscribeOn
import java.io.File
import java.io.InputStream

/**
 * Contract for checking imported files or URIs and saving streams or text. All work is deferred
 * until the returned Single is subscribed.
 */
internal interface IFileManager {
    fun importFile(file: File): SingleSubscribeOn<File>
    fun importUri(uri: Uri?): SingleSubscribeOn<Uri>
    fun saveString(string: String?, fileName: String): SingleFlatMap<String, File>
    fun saveStream(inputStream: InputStream, fileName: String): SingleFromCallable<File>
}
